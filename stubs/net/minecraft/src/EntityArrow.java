package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: an arrow that knows who shot it. Plain. */
public class EntityArrow extends Entity {
	public Entity shootingEntity;

	public EntityArrow(World world, EntityLivingBase shooter) {
		super(world);
		shootingEntity = shooter;
	}

	@Override
	protected void entityInit() { }
	@Override
	protected void writeEntityToNBT(NBTTagCompound nbt) { }
	@Override
	protected void readEntityFromNBT(NBTTagCompound nbt) { }
}
