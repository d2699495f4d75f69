package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: built and does nothing (the mod does this itself). */
public class EntityAIMate extends EntityAIBase {
	public EntityAIMate(EntityAnimal e, double speed) {
	}

	@Override
	public boolean shouldExecute() { return false; }
}
