package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: an entity class with a weight and group size. Plain. */
public class SpawnListEntry {
	public final Class entityClass;
	public final int itemWeight, minGroupCount, maxGroupCount;
	/** Constructor arguments before the world. */
	public final Object[] leadArgs;

	public SpawnListEntry(Class cls, int weight, int min, int max, Object... leadArgs) {
		entityClass = cls;
		itemWeight = weight;
		minGroupCount = min;
		maxGroupCount = max;
		this.leadArgs = leadArgs;
	}
}
