package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: growing age, child when below 0. Plain. */
public abstract class EntityAgeable extends EntityCreature {
	public EntityAgeable(World world) {
		super(world);
	}

	public abstract EntityAgeable createChild(EntityAgeable partner);

	@Override
	protected void entityInit() {
		super.entityInit();
		// This stub keeps the growing age at data watcher index 3, while the game keeps it at
		// index 12.
		dataWatcher.addObject(3, Integer.valueOf(0));
	}

	public int getGrowingAge() { return dataWatcher.getWatchableObjectInt(3); }
	public void setGrowingAge(int age) { dataWatcher.updateObject(3, Integer.valueOf(age)); }
	@Override
	public boolean isChild() { return getGrowingAge() < 0; }

	@Override
	public void onLivingUpdate() {
		super.onLivingUpdate();
		if (!worldObj.isRemote) {
			int age = getGrowingAge();
			if (age < 0) setGrowingAge(age + 1);
			else if (age > 0) setGrowingAge(age - 1);
		}
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound nbt) {
		super.writeEntityToNBT(nbt);
		nbt.setInteger("Age", getGrowingAge());
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound nbt) {
		super.readEntityFromNBT(nbt);
		setGrowingAge(nbt.getInteger("Age"));
	}
}
