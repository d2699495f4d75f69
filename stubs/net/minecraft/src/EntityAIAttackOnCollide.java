package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: moves to the attack target and strikes it when close. Plain. */
public class EntityAIAttackOnCollide extends EntityAIBase {
	private final EntityCreature attacker;
	private final double speed;
	private int attackTick;

	/**
	 * longMemory is ignored here. In the game, false ends the attack once the path runs out.
	 */
	public EntityAIAttackOnCollide(EntityCreature e, double speed, boolean longMemory) {
		attacker = e;
		this.speed = speed;
		setMutexBits(3);
	}

	@Override
	public boolean shouldExecute() {
		EntityLivingBase t = attacker.getAttackTarget();
		return t != null && t.isEntityAlive() && attacker.getNavigator().getPathToEntityLiving(t) != null;
	}

	@Override
	public boolean continueExecuting() {
		EntityLivingBase t = attacker.getAttackTarget();
		return t != null && t.isEntityAlive();
	}

	@Override
	public void resetTask() { attacker.getNavigator().clearPathEntity(); }

	@Override
	public void updateTask() {
		EntityLivingBase t = attacker.getAttackTarget();
		attacker.getNavigator().tryMoveToEntityLiving(t, speed);
		attackTick = Math.max(attackTick - 1, 0);
		if (attackTick == 0 && attacker.getDistanceSqToEntity(t) <= attacker.width * attacker.width * 4.0F + t.width) {
			attackTick = 20;
			attacker.attackEntityAsMob(t);
		}
	}
}
