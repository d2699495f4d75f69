package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: now and then watches the closest entity of a class. Plain. */
public class EntityAIWatchClosest extends EntityAIBase {
	protected final EntityLiving theWatcher;
	protected Entity closestEntity;
	protected int lookTime;
	private final Class watchedClass;
	private final float maxDistance;

	public EntityAIWatchClosest(EntityLiving e, Class cls, float distance) {
		theWatcher = e;
		watchedClass = cls;
		maxDistance = distance;
		setMutexBits(2);
	}

	@Override
	public boolean shouldExecute() {
		if (theWatcher.getRNG().nextFloat() >= 0.02F) return false;
		// A non-player class finds nothing in this stub, while the game seeks the nearest entity
		// of that class in range.
		closestEntity = EntityPlayer.class.isAssignableFrom(watchedClass) ? theWatcher.worldObj.getClosestPlayerToEntity(theWatcher, maxDistance) : null;
		return closestEntity != null;
	}

	@Override
	public boolean continueExecuting() {
		return closestEntity.isEntityAlive() && theWatcher.getDistanceSqToEntity(closestEntity) <= maxDistance * maxDistance && lookTime > 0;
	}

	@Override
	public void startExecuting() { lookTime = 40 + theWatcher.getRNG().nextInt(40); }
	@Override
	public void resetTask() { closestEntity = null; }

	@Override
	public void updateTask() {
		theWatcher.rotationYawHead = (float) (Math.atan2(closestEntity.posZ - theWatcher.posZ, closestEntity.posX - theWatcher.posX) * 180.0D / Math.PI) - 90.0F;
		lookTime--;
	}
}
