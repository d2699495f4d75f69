/*
 * Reads and writes UTF-8 key=value files: loading splits each line at its first '=', and a
 * supplement write replaces matching keys, appends missing ones and keeps the rest.
 */
package ralriria.lib;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: key=value config files. */
public class Ralriria_Config {
	public static void writerConfig(File file, String[] lines) {
		write(file, Arrays.asList(lines));
	}

	public static ConcurrentHashMap<String, String> loadAllConfig(File file) {
		ConcurrentHashMap<String, String> map = new ConcurrentHashMap<String, String>();
		for (String line : read(file)) {
			int i = line.indexOf('=');
			if (i > 0) map.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
		}
		return map;
	}

	/** Writes the given keys' values back, keeping every other line. */
	public static void writerSupplementConfig(File file, String[] keys, String[] values) {
		List<String> lines = read(file);
		for (int k = 0; k < keys.length; k++) {
			boolean found = false;
			for (int i = 0; i < lines.size(); i++) {
				if (lines.get(i).startsWith(keys[k] + "=")) {
					lines.set(i, keys[k] + "=" + values[k]);
					found = true;
				}
			}
			if (!found) lines.add(keys[k] + "=" + values[k]);
		}
		write(file, lines);
	}

	private static List<String> read(File file) {
		try {
			return new ArrayList<String>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static void write(File file, List<String> lines) {
		try {
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
