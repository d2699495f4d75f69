package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: the server's player. Plain. */
public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World world, String name) {
		super(world, name);
		yOffset = 0.0F;
	}
}
