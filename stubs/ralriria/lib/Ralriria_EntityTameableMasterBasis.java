/*
 * Default master for the tameable wrapper, which passes itself and base to
 * Ralriria_Main.registerMaster when it is built. Each hook either calls back to the game behaviour
 * through base's superXxx or returns a fixed value (no AI, not tamed, not sitting, no child, a hit
 * sound). Helpers reach the game entity directly. Free variables are a name-to-value map held by
 * each master.
 */
package ralriria.lib;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.src.DamageSource;
import net.minecraft.src.Entity;
import net.minecraft.src.PathNavigate;

/**
 * Replacement of the maker's library ralriria.lib, written from the mod's calls: the basis of an
 * entity's master. Each hook sends the call back to the game's own behaviour through base; the
 * helpers reach the game entity. Free variables are named values kept per entity.
 */
public class Ralriria_EntityTameableMasterBasis {
	public Ralriria_EntityTameable base;
	private final Map<String, Object> freeVariables = new HashMap<String, Object>();
	private int tempIsRiding;

	public Ralriria_EntityTameableMasterBasis(HashMap<String, Object> map) {
		base = (Ralriria_EntityTameable) map.get("base");
		Ralriria_Main.registerMaster(base, this);
	}

	public void entityInit() { base.superEntityInit(); }
	public void applyEntityAttributes() { }
	public String getName() { return base.superGetEntityName(); }
	public boolean hasCustomName() { return base.superHasCustomNameTag(); }
	public boolean isAIEnabled() { return false; }
	public void writeEntityToNBT(Object nbt) { base.superWriteEntityToNBT(nbt); }
	public void readEntityFromNBT(Object nbt) { base.superReadEntityFromNBT(nbt); }
	public Object onSpawnWithEgg(Object data) { return data; }
	public boolean canDespawn() { return true; }
	public float getEyeHeight() { return base.height * 0.85F; }
	public double getYOffset() { return base.superGetYOffset(); }
	public boolean interact(Object player) { return false; }
	public void heal(float f) { base.superHeal(f); }
	public boolean canBeCollidedWith() { return base.superCanBeCollidedWith(); }
	public boolean isEntityInsideOpaqueBlock() { return base.superIsEntityInsideOpaqueBlock(); }
	public boolean attackEntityFrom(Object source, float amount) { return base.superAttackEntityFrom(source, amount); }
	public Object findPlayerToAttack() { return null; }
	public void attackEntity(Object e, float distance) { }
	public void jump() { base.superJump(); }
	public void handleStatusUpdate(byte status) { base.superHandleHealthUpdate(status); }
	public void onLivingUpdate() { base.superOnLivingUpdate(); }
	public void onUpdate() { base.superOnUpdate(); }
	public void updateEntityActionState() { base.superUpdateEntityActionState(); }
	public void setPosition(double x, double y, double z) { base.superSetPosition(x, y, z); }
	public void setRotation(float yaw, float pitch) { base.superSetRotation(yaw, pitch); }
	public void travel(float strafe, float vertical, float forward) { base.superMoveEntityWithHeading(strafe, forward); }
	public boolean isMovementBlocked() { return base.superIsMovementBlocked(); }
	public boolean isMovementCeased() { return false; }
	public Object getAmbientSound() { return null; }
	public Object getHurtSound(Object damageSource) { return "damage.hit"; }
	public Object getDeathSound() { return "damage.hit"; }
	public Object createChild(Object partner) { return null; }
	public void setAttackTarget(Object e) { base.superSetAttackTarget(e); }
	public void setPathToEntity(Object path) { base.superSetPathToEntity(path); }
	public String func_152113_b() { return base.superGetOwnerName(); }
	public void func_152115_b(String s) { base.superSetOwner(s); }
	public Object getOwner() { return base.getOwner(); }
	public boolean isTamed() { return false; }
	public void setTamed(boolean b) { }
	public boolean isSitting() { return false; }
	public void setSitting(boolean b) { }
	public double getMountedYOffset() { return base.height * 0.75D; }

	public void setDead() { base.setDead(); }
	public int getEntityId() { return base.entityId; }
	public Random getRNG() { return base.getRNG(); }
	public float getHealth() { return base.getHealth(); }
	public void setHealth(float f) { base.setHealth(f); }
	public void setMaxHealth(double d) { base.setMaxHealth(d); }
	public Object getItemStackFromSlot(int slot) { return base.getCurrentItemOrArmor(slot); }
	public void setPositionAndUpdate(double x, double y, double z) { base.setPositionAndUpdate(x, y, z); }
	public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) { base.setLocationAndAngles(x, y, z, yaw, pitch); }
	/** No such switch on 1.6.4. */
	public void setNoAI(boolean b) { }
	public int getGrowingAge() { return base.getGrowingAge(); }
	public void setGrowingAge(int age) { base.setGrowingAge(age); }
	public void setJumping(boolean b) { base.setJumping(b); }
	public PathNavigate getNavigator() { return base.getNavigator(); }
	public boolean hasPath() { return base.hasPath(); }
	public void setOwner(Object o) { base.superSetOwner(o); }
	public Entity getRidingEntity2() { return base.ridingEntity; }
	public boolean isRiding() { return base.isRiding(); }
	public boolean isRiding2() { return tempIsRiding == 99; }
	public void setTempIsRiding(int i) { tempIsRiding = i; }
	public boolean isInWater() { return base.isInWater(); }
	public boolean isEntityInvulnerable(Object source) { return base.isEntityInvulnerable(); }
	public boolean isDamageInvincible() { return base.getDamageInvincibleCount() > 0; }
	public void onDeath(Object source) { base.onDeath((DamageSource) source); }
	public float getSoundVolume() { return 1.0F; }
	/** Sounds have no category on 1.6.4. */
	public Object getSoundCategory() { return null; }
	public void playSound(Object sound, float volume, float pitch) { if (sound != null) base.playSound((String) sound, volume, pitch); }
	public Object getFreeVariable(String name) { return freeVariables.get(name); }
	public void setFreeVariable(String name, Object value) { freeVariables.put(name, value); }
}
