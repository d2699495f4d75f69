package net.minecraft.src;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import cpw.mods.fml.common.Mod;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: the server, integrated with a client or
 * dedicated. It boots as the game does: makes the game folder with config/, creates every @Mod
 * class on the class path (as FML does), and after each tick of the server and of the client calls
 * each mod's onTick(tickType): 1 on a client, 3 on a dedicated server. A player logging in is
 * posted to each mod's onPlayerLogin(event). Plain.
 */
public class MinecraftServer {
	private static MinecraftServer server;
	public final World[] worldServers;
	/** The mods FML created, for the whole run of the game. */
	static final List<Object> mods = new ArrayList<Object>();
	private final File dataDir;

	private MinecraftServer(File dir, World clientWorld) {
		dataDir = dir;
		worldServers = new World[] { new World(false, clientWorld != null ? clientWorld.getWorldInfo() : new WorldInfo()) };
		worldServers[0].clientWorld = clientWorld;
		server = this;
	}

	public static MinecraftServer getServer() { return server; }
	public File getFile(String name) { return new File(dataDir, name); }

	/** Boots the game in the folder: a client with the integrated server, or a dedicated server. */
	public static MinecraftServer start(File dir, boolean withClient) {
		new File(dir, "config").mkdirs();
		for (List<SpawnListEntry> list : SpawnerAnimals.spawnLists.values()) list.clear();
		CraftingManager.getInstance().clear();
		EntityList.clear();
		RenderManager.instance.entityRenderMap.clear();
		mods.clear();
		Minecraft.theMinecraft = withClient ? new Minecraft(dir) : null;
		if (withClient) Minecraft.theMinecraft.openWorld();
		else new MinecraftServer(dir, null);
		for (String name : classPathResources(null)) {
			if (!name.endsWith(".class") || name.contains("$") || name.startsWith("META-INF")) continue;
			try {
				Class c = Class.forName(name.replace(".class", "").replace('/', '.'), false, MinecraftServer.class.getClassLoader());
				if (c.isAnnotationPresent(Mod.class)) mods.add(c.getConstructor().newInstance());
			} catch (ReflectiveOperationException | LinkageError e) {
				// Not a class that can be loaded here.
			}
		}
		return server;
	}

	/** A new integrated server with its world, for the client. */
	static MinecraftServer integrated(File dir, World clientWorld) {
		return new MinecraftServer(dir, clientWorld);
	}

	/** The integrated server stops when the client leaves its world. */
	static void stopServer() {
		server = null;
	}

	/** Stops the game: no server and no client remain. */
	public static void stop() {
		server = null;
		Minecraft.theMinecraft = null;
	}

	/** The names of every resource in the folders and jars of the class path, or of the one entry given. */
	public static List<String> classPathResources(File only) {
		List<String> names = new ArrayList<String>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File f = new File(entry).getAbsoluteFile();
			if (only != null && !f.equals(only.getAbsoluteFile())) continue;
			if (f.isDirectory()) addResources(f, "", names);
			else if (f.isFile()) {
				try (ZipFile zip = new ZipFile(f)) {
					for (ZipEntry e : Collections.list(zip.entries())) names.add(e.getName());
				} catch (IOException e) {
					// Not a jar.
				}
			}
		}
		return names;
	}

	private static void addResources(File dir, String prefix, List<String> names) {
		for (File f : dir.listFiles()) {
			if (f.isDirectory()) addResources(f, prefix + f.getName() + "/", names);
			else names.add(prefix + f.getName());
		}
	}

	/** A player logs in at the position; on a client the client player is made with the same id. */
	public EntityPlayerMP login(String name, double x, double y, double z) {
		EntityPlayerMP p = new EntityPlayerMP(worldServers[0], name);
		p.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
		worldServers[0].spawnEntityInWorld(p);
		Minecraft mc = Minecraft.getMinecraft();
		if (mc != null) {
			mc.thePlayer = new EntityClientPlayerMP(mc.theWorld, name);
			mc.thePlayer.entityId = p.entityId;
			mc.thePlayer.setLocationAndAngles(x, y + mc.thePlayer.yOffset, z, 0.0F, 0.0F);
			mc.theWorld.spawnEntityInWorld(mc.thePlayer);
		}
		post("onPlayerLogin", p);
		return p;
	}

	/** One game tick: the server, then the client when there is one. */
	public void tick() {
		for (World w : worldServers) w.tick();
		Minecraft mc = Minecraft.getMinecraft();
		post("onTick", mc != null ? 1 : 3);
		if (mc != null) {
			if (mc.theWorld != null) mc.theWorld.tick();
			post("onTick", 1);
		}
	}

	public static void post(String hook, Object arg) {
		for (Object mod : mods) {
			for (Method m : mod.getClass().getMethods()) {
				if (m.getName().equals(hook) && m.getParameterCount() == 1) {
					try {
						m.invoke(mod, arg);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
					}
				}
			}
		}
	}
}
