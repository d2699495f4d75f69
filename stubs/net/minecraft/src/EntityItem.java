package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: an item stack lying in the world. Plain. */
public class EntityItem extends Entity {
	private ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		setSize(0.25F, 0.25F);
		setPosition(x, y, z);
		this.stack = stack;
	}

	public ItemStack getEntityItem() { return stack; }
	@Override
	protected void entityInit() { }

	@Override
	public void onUpdate() {
		super.onUpdate();
		motionY -= 0.04D;
		moveEntity(motionX, motionY, motionZ);
		if (stack == null || stack.stackSize <= 0) setDead();
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound nbt) { }
	@Override
	protected void readEntityFromNBT(NBTTagCompound nbt) { }
}
