package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: a tameable wolf. Plain. */
public class EntityWolf extends EntityTameable {
	public EntityWolf(World world) {
		super(world);
	}

	@Override
	public EntityAgeable createChild(EntityAgeable partner) { return new EntityWolf(worldObj); }
}
