package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: a random place near an entity. Plain. */
public class RandomPositionGenerator {
	public static double[] findRandomTarget(EntityCreature e, int xz, int y) {
		java.util.Random r = e.getRNG();
		return new double[] { e.posX + r.nextInt(2 * xz + 1) - xz, e.posY, e.posZ + r.nextInt(2 * xz + 1) - xz };
	}
}
