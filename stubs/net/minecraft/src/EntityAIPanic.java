package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: runs to a random place after a hit by an entity. Plain. */
public class EntityAIPanic extends EntityAIBase {
	protected final EntityCreature theEntityCreature;
	private final double speed;
	private double[] randPos;

	public EntityAIPanic(EntityCreature e, double speed) {
		theEntityCreature = e;
		this.speed = speed;
		setMutexBits(1);
	}

	@Override
	public boolean shouldExecute() {
		if (theEntityCreature.getAITarget() == null && !theEntityCreature.isBurning()) return false;
		return findRandomPosition();
	}

	protected boolean findRandomPosition() {
		randPos = RandomPositionGenerator.findRandomTarget(theEntityCreature, 5, 4);
		return randPos != null;
	}

	@Override
	public void startExecuting() {
		theEntityCreature.getNavigator().tryMoveToXYZ(randPos[0], randPos[1], randPos[2], speed);
	}

	@Override
	public boolean continueExecuting() { return !theEntityCreature.getNavigator().noPath(); }
}
