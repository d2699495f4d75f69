package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: tamed and sitting flags, owner name. Plain. */
public abstract class EntityTameable extends EntityAnimal {
	public EntityTameable(World world) {
		super(world);
	}

	@Override
	protected void entityInit() {
		super.entityInit();
		// This stub keeps the flags and owner name at watcher indexes 4 and 5, while the game uses
		// 16 and 17.
		dataWatcher.addObject(4, Byte.valueOf((byte) 0));
		dataWatcher.addObject(5, "");
	}

	public boolean isTamed() { return (dataWatcher.getWatchableObjectByte(4) & 4) != 0; }
	public void setTamed(boolean b) { setFlag(4, b); }
	public boolean isSitting() { return (dataWatcher.getWatchableObjectByte(4) & 1) != 0; }
	public void setSitting(boolean b) { setFlag(1, b); }
	public String getOwnerName() { return dataWatcher.getWatchableObjectString(5); }
	public void setOwner(String s) { dataWatcher.updateObject(5, s); }
	public EntityLivingBase getOwner() { return worldObj.getPlayerEntityByName(getOwnerName()); }

	private void setFlag(int bit, boolean b) {
		byte f = dataWatcher.getWatchableObjectByte(4);
		dataWatcher.updateObject(4, Byte.valueOf((byte) (b ? f | bit : f & ~bit)));
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound nbt) {
		super.writeEntityToNBT(nbt);
		nbt.setString("Owner", getOwnerName());
		nbt.setBoolean("Sitting", isSitting());
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound nbt) {
		super.readEntityFromNBT(nbt);
		setOwner(nbt.getString("Owner"));
		setTamed(!getOwnerName().isEmpty());
		setSitting(nbt.getBoolean("Sitting"));
	}
}
