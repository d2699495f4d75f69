package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: makes whoever hurt the entity its attack target. Plain. */
public class EntityAIHurtByTarget extends EntityAIBase {
	protected final EntityCreature taskOwner;
	private EntityLivingBase lastTarget;

	public EntityAIHurtByTarget(EntityCreature e, boolean callHelp) {
		taskOwner = e;
		setMutexBits(1);
	}

	protected EntityLivingBase findTarget() { return taskOwner.getAITarget(); }

	@Override
	public boolean shouldExecute() {
		EntityLivingBase t = findTarget();
		return t != null && t != lastTarget && t.isEntityAlive();
	}

	@Override
	public boolean continueExecuting() {
		EntityLivingBase t = taskOwner.getAttackTarget();
		return t != null && t.isEntityAlive();
	}

	@Override
	public void startExecuting() {
		lastTarget = findTarget();
		taskOwner.setAttackTarget(lastTarget);
	}
}
