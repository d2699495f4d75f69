package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: now and then walks to a random place nearby. Plain. */
public class EntityAIWander extends EntityAIBase {
	protected final EntityCreature entity;
	protected double xPosition, yPosition, zPosition;
	private final double speed;

	public EntityAIWander(EntityCreature e, double speed) {
		entity = e;
		this.speed = speed;
		setMutexBits(1);
	}

	@Override
	public boolean shouldExecute() {
		if (entity.entityAge >= 100 || entity.getRNG().nextInt(120) != 0) return false;
		double[] p = RandomPositionGenerator.findRandomTarget(entity, 10, 7);
		xPosition = p[0];
		yPosition = p[1];
		zPosition = p[2];
		return true;
	}

	@Override
	public boolean continueExecuting() { return !entity.getNavigator().noPath(); }

	@Override
	public void startExecuting() {
		entity.getNavigator().tryMoveToXYZ(xPosition, yPosition, zPosition, speed);
	}
}
