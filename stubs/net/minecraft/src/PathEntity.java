package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: a straight path to one point. Plain. */
public class PathEntity {
	private final double[] point;
	private int index;

	public PathEntity(double x, double y, double z) {
		point = new double[] { x, y, z };
	}

	public double[] getPosition() { return isFinished() ? null : point; }
	public void incrementPathIndex() { index++; }
	public boolean isFinished() { return index > 0; }
	public int getCurrentPathLength() { return 1; }
}
