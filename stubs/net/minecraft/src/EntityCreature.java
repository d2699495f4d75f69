package net.minecraft.src;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: the older creature AI that chases
 * entityToAttack along a straight path and calls attackEntity. Plain.
 */
public abstract class EntityCreature extends EntityLiving {
	protected Entity entityToAttack;
	protected PathEntity pathToEntity;
	protected boolean hasAttacked;

	public EntityCreature(World world) {
		super(world);
	}

	protected Entity findPlayerToAttack() { return null; }
	protected void attackEntity(Entity e, float distance) { }
	protected boolean isMovementCeased() { return false; }
	public void setPathToEntity(PathEntity path) { pathToEntity = path; }
	public boolean hasPath() { return pathToEntity != null; }

	@Override
	protected void updateEntityActionState() {
		hasAttacked = isMovementCeased();
		if (entityToAttack == null) {
			entityToAttack = findPlayerToAttack();
			if (entityToAttack != null) pathToEntity = worldObj.getPathEntityToEntity(this, entityToAttack, 16.0F, true, false, false, true);
		} else if (entityToAttack.isEntityAlive()) {
			float d = entityToAttack.getDistanceToEntity(this);
			if (canEntityBeSeen(entityToAttack)) attackEntity(entityToAttack, d);
		} else {
			entityToAttack = null;
		}
		// Without a target this stub plans no path, so the creature falls back to the look step;
		// the game also picks random wander paths now and then.
		if (!hasAttacked && entityToAttack != null && (pathToEntity == null || rand.nextInt(20) == 0)) {
			pathToEntity = worldObj.getPathEntityToEntity(this, entityToAttack, 16.0F, true, false, false, true);
		}
		if (pathToEntity != null && !hasAttacked) {
			double[] p = pathToEntity.getPosition();
			if (p != null && (p[0] - posX) * (p[0] - posX) + (p[2] - posZ) * (p[2] - posZ) < width * width * 4.0F) {
				pathToEntity.incrementPathIndex();
				p = pathToEntity.getPosition();
			}
			if (p == null) pathToEntity = null;
			else moveTowards(p[0], p[1], p[2], 1.0D);
			if (entityToAttack != null) faceEntity(entityToAttack, 30.0F);
		} else {
			super.updateEntityActionState();
			pathToEntity = null;
		}
	}
}
