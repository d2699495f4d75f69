package net.minecraft.src;

import java.io.File;
import java.nio.file.Files;

import ralriria.hamster.EntityHamsterMaster;
import ralriria.lib.Ralriria_Main;

/**
 * The example: does the host's part and no more. It boots the stand-in game (a client with the
 * integrated server) in a new game folder, lets it load the mod, logs a player in, lets the world's
 * spawner place hamsters from the mod's spawn entry, steps 200 ticks and prints a line per hamster.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		File dir = args.length > 0 ? new File(args[0]) : Files.createTempDirectory("hamster").toFile();
		MinecraftServer server = MinecraftServer.start(dir, true);
		server.login("Player", 0.5D, 64.0D, 0.5D);
		World world = server.worldServers[0];
		SpawnerAnimals.performWorldGenSpawning(world, 0.0D, 0.0D, world.rand);
		for (int i = 0; i < 200; i++) server.tick();
		for (Entity e : world.loadedEntityList) {
			Object o = Ralriria_Main.getRalririaCharacteristicObjectMaster(e);
			if (!(o instanceof EntityHamsterMaster)) continue;
			EntityHamsterMaster h = (EntityHamsterMaster) o;
			System.out.println("hamster " + e.entityId + " colour=" + h.getHamsterColor() + " health=" + h.getHealth()
					+ " sitting=" + h.isHamsterSitting() + " owner=" + h.getHamsterOwner() + " food=" + h.getFoodStackCount());
		}
		MinecraftServer.stop();
	}
}
