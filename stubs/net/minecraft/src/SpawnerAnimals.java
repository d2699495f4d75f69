/*
 * Spawn lists per creature type and one weighted group spawner.
 */
package net.minecraft.src;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Stand-in of the game (Minecraft 1.6.4), not the game: the spawn lists and a plain spawner. */
public class SpawnerAnimals {
	public static final Map<EnumCreatureType, List<SpawnListEntry>> spawnLists = new EnumMap<EnumCreatureType, List<SpawnListEntry>>(EnumCreatureType.class);
	static {
		for (EnumCreatureType t : EnumCreatureType.values()) spawnLists.put(t, new ArrayList<SpawnListEntry>());
	}

	/** Places one group of creatures, picked by weight, on the ground round the point. */
	public static List<Entity> performWorldGenSpawning(World world, double x, double z, Random rand) {
		List<Entity> spawned = new ArrayList<Entity>();
		List<SpawnListEntry> list = spawnLists.get(EnumCreatureType.creature);
		int total = 0;
		for (SpawnListEntry e : list) total += e.itemWeight;
		if (total <= 0) return spawned;
		int w = rand.nextInt(total);
		SpawnListEntry entry = null;
		for (SpawnListEntry e : list) {
			w -= e.itemWeight;
			if (w < 0 && entry == null) entry = e;
		}
		int count = entry.minGroupCount + rand.nextInt(1 + entry.maxGroupCount - entry.minGroupCount);
		for (int i = 0; i < count; i++) {
			Entity e = EntityList.newEntity(entry.entityClass, entry.leadArgs, world);
			// Height is fixed at 64 here; Minecraft places creatures on the top solid block.
			e.setLocationAndAngles(x + rand.nextInt(9) - 4 + 0.5D, 64.0D, z + rand.nextInt(9) - 4 + 0.5D, rand.nextFloat() * 360.0F, 0.0F);
			if (e instanceof EntityLiving) ((EntityLiving) e).onSpawnWithEgg(null);
			world.spawnEntityInWorld(e);
			spawned.add(e);
		}
		return spawned;
	}
}
