package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: in water, jump on most ticks. Plain. */
public class EntityAISwimming extends EntityAIBase {
	private final EntityLiving entity;

	public EntityAISwimming(EntityLiving e) {
		entity = e;
		setMutexBits(4);
		e.getNavigator().setCanSwim(true);
	}

	@Override
	public boolean shouldExecute() { return entity.isInWater(); }

	@Override
	public void updateTask() {
		if (entity.getRNG().nextFloat() < 0.8F) entity.getJumpHelper().setJumping();
	}
}
