package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: now and then looks about at random. Plain. */
public class EntityAILookIdle extends EntityAIBase {
	private final EntityLiving idleEntity;
	private int idleTime;

	public EntityAILookIdle(EntityLiving e) {
		idleEntity = e;
		setMutexBits(3);
	}

	@Override
	public boolean shouldExecute() { return idleEntity.getRNG().nextFloat() < 0.02F; }
	@Override
	public boolean continueExecuting() { return idleTime >= 0; }

	@Override
	public void startExecuting() {
		idleTime = 20 + idleEntity.getRNG().nextInt(20);
		idleEntity.rotationYawHead = idleEntity.getRNG().nextFloat() * 360.0F;
	}

	@Override
	public void updateTask() { idleTime--; }
}
