package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: another player as a client sees it. Plain. */
public class EntityOtherPlayerMP extends EntityPlayer {
	public EntityOtherPlayerMP(World world, String name) {
		super(world, name);
		yOffset = 0.0F;
	}
}
