/*
 * Starts a game server in a fresh temporary folder, with or without a client, writing Hamster.cfg
 * before the start so mod loading reads it. It then logs in a player named Player at 0.5, 64, 0.5
 * and seeds the world random, so runs repeat. Tests spawn hamsters, hold items, click and tick
 * through an instance. Static helpers reach private fields by reflection up the class chain and
 * count recorded sound or particle names.
 */
package ralriria.hamster;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.src.Entity;
import net.minecraft.src.EntityList;
import net.minecraft.src.EntityLivingBase;
import net.minecraft.src.EntityPlayerMP;
import net.minecraft.src.Item;
import net.minecraft.src.ItemStack;
import net.minecraft.src.Minecraft;
import net.minecraft.src.MinecraftServer;
import net.minecraft.src.World;
import ralriria.lib.Ralriria_Main;

/** Test helper: boots the stand-in game in a new folder, logs a player in and reaches its entities. */
class Game {
	/**
	 * Config lines written ahead of any given lines; LoadTest compares a freshly written file with
	 * this list.
	 */
	static final String[] DEFAULTS = { "rarity=7", "isDebug=false", "livingSoundFrequency=100", "minGroupSize=1", "maxGroupSize=3", "HamsterId=86", "enableSpawnEgg=false" };
	final File dir;
	final MinecraftServer server;
	final World world;
	final Minecraft mc;
	final EntityPlayerMP player;

	/** A client with the integrated server (or a dedicated server); Hamster.cfg holds the defaults, then the lines given. */
	Game(boolean client, String... cfg) throws IOException {
		// Each game gets its own temp folder, so a config from one test never carries over to
		// another.
		dir = Files.createTempDirectory("hamster").toFile();
		new File(dir, "config").mkdirs();
		// A null cfg leaves Hamster.cfg absent so loading has to create it; any array, even an
		// empty one, writes the defaults first and then the given lines.
		if (cfg != null) {
			List<String> lines = new java.util.ArrayList<String>(Arrays.asList(DEFAULTS));
			Collections.addAll(lines, cfg);
			Files.write(new File(dir, "config/Hamster.cfg").toPath(), lines);
		}
		server = MinecraftServer.start(dir, client);
		world = server.worldServers[0];
		mc = Minecraft.getMinecraft();
		player = server.login("Player", 0.5D, 64.0D, 0.5D);
		// Seeding after login makes the world's random sequence repeat, which exact counts such as
		// 302 ticks rely on.
		world.rand.setSeed(0L);
	}

	Game() throws IOException {
		this(true);
	}

	Entity hamster(double x, double y, double z) {
		Entity e = EntityList.createEntityByName("EntityHamster", world);
		e.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
		world.spawnEntityInWorld(e);
		((EntityLivingBase) e).getRNG().setSeed(world.loadedEntityList.size());
		return e;
	}

	static EntityHamsterMaster master(Object e) {
		return (EntityHamsterMaster) Ralriria_Main.getRalririaCharacteristicObjectMaster(e);
	}

	Entity client(Entity e) {
		return mc.theWorld.getEntityByID(e.entityId);
	}

	void tick(int n) {
		for (int i = 0; i < n; i++) server.tick();
	}

	/** The player holds the item, on the server and on the client. */
	ItemStack hold(Item item, int size) {
		// A null item empties slot 0; the client receives a copy, so the two stacks are separate
		// objects, and the server stack is returned for checking its size.
		ItemStack s = item == null ? null : new ItemStack(item, size);
		player.inventory.setInventorySlotContents(0, s);
		player.inventory.currentItem = 0;
		if (mc != null) mc.thePlayer.inventory.setInventorySlotContents(0, s == null ? null : s.copy());
		return s;
	}

	boolean click(Entity e) {
		return mc.rightClickEntity(e.entityId);
	}

	static long count(List<String> list, String s) {
		// Counts exact, case-sensitive matches of s.
		return list.stream().filter(s::equals).count();
	}

	static Object field(Object o, String name) {
		try {
			return declared(o, name).get(o);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Sets a private field, to leave a random rule out of a test. */
	static void setField(Object o, String name, Object value) {
		try {
			declared(o, name).set(o, value);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private static Field declared(Object o, String name) {
		// Walks up from the runtime class so that private fields declared in superclasses can be
		// reached; throws if no class declares the name.
		for (Class c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// the superclass then
			}
		}
		throw new RuntimeException("no field " + name);
	}
}
