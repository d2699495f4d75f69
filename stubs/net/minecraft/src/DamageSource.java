package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: kinds of damage, and damage by an entity. Plain. */
public class DamageSource {
	public static final DamageSource generic = new DamageSource("generic", false);
	public static final DamageSource fall = new DamageSource("fall", false);
	public static final DamageSource inFire = new DamageSource("inFire", true);
	public static final DamageSource drown = new DamageSource("drown", false);
	public static final DamageSource anvil = new DamageSource("anvil", false);
	public static final DamageSource fallingBlock = new DamageSource("fallingBlock", false);
	public final String damageType;
	private final boolean fire;
	private final Entity entity;

	private DamageSource(String type, boolean fire) {
		this(type, fire, null);
	}

	private DamageSource(String type, boolean fire, Entity e) {
		damageType = type;
		this.fire = fire;
		entity = e;
	}

	public static DamageSource causeMobDamage(EntityLivingBase e) { return new DamageSource("mob", false, e); }
	public static DamageSource causePlayerDamage(EntityPlayer e) { return new DamageSource("player", false, e); }
	/**
	 * An arrow is turned into its shooter here. In the game, arrows use an indirect source whose
	 * getEntity gives the shooter.
	 */
	public Entity getEntity() { return entity instanceof EntityArrow ? ((EntityArrow) entity).shootingEntity : entity; }
	public boolean isFireDamage() { return fire; }
	public String getDamageType() { return damageType; }
}
