package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: a tame entity targets what its owner hurt. Plain. */
public class EntityAIOwnerHurtTarget extends EntityAIHurtByTarget {
	public EntityAIOwnerHurtTarget(EntityTameable e) {
		super(e, false);
	}

	@Override
	protected EntityLivingBase findTarget() {
		EntityTameable t = (EntityTameable) taskOwner;
		EntityLivingBase owner = t.isTamed() ? t.getOwner() : null;
		return owner == null ? null : owner.getLastAttacker();
	}
}
