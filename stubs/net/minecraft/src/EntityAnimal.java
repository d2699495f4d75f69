package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: love and the breeding count. Plain. */
public abstract class EntityAnimal extends EntityAgeable {
	protected int inLove, breeding;

	public EntityAnimal(World world) {
		super(world);
	}

	@Override
	public void onLivingUpdate() {
		super.onLivingUpdate();
		if (getGrowingAge() != 0) inLove = 0;
		if (inLove > 0) inLove--;
		else breeding = 0;
	}
}
