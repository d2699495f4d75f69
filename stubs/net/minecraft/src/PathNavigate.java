/*
 * Steers its entity straight to one point, finishing within half a block.
 */
package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: follows a straight path at a speed. Plain. */
public class PathNavigate {
	private final EntityLiving entity;
	private final World world;
	private PathEntity currentPath;
	private double speed;
	public float pathSearchRange = 16.0F;

	public PathNavigate(EntityLiving e, World w) {
		entity = e;
		world = w;
	}

	public void setSpeed(double d) { speed = d; }
	/**
	 * The flag is ignored here; Minecraft uses it to let paths cross water.
	 */
	public void setCanSwim(boolean b) { }
	public PathEntity getPath() { return currentPath; }
	public boolean noPath() { return currentPath == null || currentPath.isFinished(); }
	public void clearPathEntity() { currentPath = null; }

	public PathEntity getPathToEntityLiving(Entity e) {
		return world.getPathEntityToEntity(entity, e, pathSearchRange, true, false, false, true);
	}

	public boolean setPath(PathEntity path, double d) {
		currentPath = path;
		speed = d;
		return path != null;
	}

	public boolean tryMoveToXYZ(double x, double y, double z, double d) {
		return setPath(new PathEntity(x, y, z), d);
	}

	public boolean tryMoveToEntityLiving(Entity e, double d) {
		return setPath(getPathToEntityLiving(e), d);
	}

	public void onUpdateNavigation() {
		if (noPath()) return;
		double[] p = currentPath.getPosition();
		double dx = p[0] - entity.posX, dz = p[2] - entity.posZ;
		if (dx * dx + dz * dz < 0.25D) currentPath.incrementPathIndex();
		else entity.moveTowards(p[0], p[1], p[2], speed);
	}
}
