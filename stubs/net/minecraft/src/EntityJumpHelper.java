package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: asks its entity to jump on the next tick. Plain. */
public class EntityJumpHelper {
	private final EntityLiving entity;
	private boolean isJumping;

	public EntityJumpHelper(EntityLiving e) {
		entity = e;
	}

	public void setJumping() { isJumping = true; }

	public void doJump() {
		entity.setJumping(isJumping);
		isJumping = false;
	}
}
