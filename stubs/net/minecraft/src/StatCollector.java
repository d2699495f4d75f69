package net.minecraft.src;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: translations per language from the lang
 * files on the class path (assets/<domain>/lang/<lang>.lang) and names added at run time; an
 * unknown key translates to itself. Plain.
 */
public class StatCollector {
	public static String currentLanguage = "en_US";
	private static final Map<String, Map<String, String>> languages = new HashMap<String, Map<String, String>>();

	public static String translateToLocal(String key) {
		return translate(currentLanguage, key);
	}

	public static String translate(String lang, String key) {
		String s = language(lang).get(key);
		return s != null ? s : key;
	}

	public static void addName(String lang, String key, String value) {
		language(lang).put(key, value);
	}

	private static Map<String, String> language(String lang) {
		Map<String, String> map = languages.get(lang);
		if (map != null) return map;
		map = new HashMap<String, String>();
		languages.put(lang, map);
		try {
			for (String name : MinecraftServer.classPathResources(null)) {
				if (!name.startsWith("assets/") || !name.endsWith("/lang/" + lang + ".lang")) continue;
				BufferedReader r = new BufferedReader(new InputStreamReader(StatCollector.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8));
				for (String line; (line = r.readLine()) != null;) {
					int i = line.indexOf('=');
					if (i > 0) map.put(line.substring(0, i), line.substring(i + 1));
				}
				r.close();
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return map;
	}
}
