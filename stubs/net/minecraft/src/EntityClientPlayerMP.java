package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: the client's own player. Plain. */
public class EntityClientPlayerMP extends EntityPlayer {
	public EntityClientPlayerMP(World world, String name) {
		super(world, name);
	}
}
