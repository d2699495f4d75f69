package ralriria.lib;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipFile;

import net.minecraft.src.MinecraftServer;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: class-path and mods-folder listings. */
public class Ralriria_FileManager {
	/** The entries of the jar or folder the class was loaded from. */
	public static LinkedList<String> getClassLoaderResourcesList(Class cls) {
		try {
			return new LinkedList<String>(MinecraftServer.classPathResources(new File(cls.getProtectionDomain().getCodeSource().getLocation().toURI())));
		} catch (java.net.URISyntaxException e) {
			throw new RuntimeException(e);
		}
	}

	static List<String> classPathResources() {
		return MinecraftServer.classPathResources(null);
	}

	/** The zips and jars in the game folder's mods/. */
	public static List<ZipFile> getModsZipFileList() throws IOException {
		List<ZipFile> list = new ArrayList<ZipFile>();
		File[] files = MinecraftServer.getServer().getFile("mods").listFiles();
		if (files == null) return list;
		for (File f : files) if (f.getName().endsWith(".zip") || f.getName().endsWith(".jar")) list.add(new ZipFile(f));
		return list;
	}
}
