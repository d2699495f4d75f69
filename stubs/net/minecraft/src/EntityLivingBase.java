package net.minecraft.src;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: health and max health, heal, damage with
 * hurt resistance, revenge target, sound volume and pitch, held item and equipment, walking. Plain.
 */
public abstract class EntityLivingBase extends Entity {
	public int maxHurtResistantTime = 20, hurtTime, maxHurtTime, attackTime, deathTime, recentlyHit, entityAge, revengeTimer;
	public float prevHealth, lastDamage, attackedAtYaw, limbSwing, limbSwingAmount, rotationYawHead, prevRotationYawHead, renderYawOffset;
	public float moveStrafing, moveForward, randomYawVelocity;
	protected boolean isJumping, dead;
	protected EntityPlayer attackingPlayer;
	protected double maxHealth = 20.0D, movementSpeed = 0.25D;
	private EntityLivingBase entityLivingToAttack, lastAttacker;
	private final ItemStack[] equipment = new ItemStack[5];
	public final Set<Potion> activePotions = new HashSet<Potion>();

	public EntityLivingBase(World world) {
		super(world);
		applyEntityAttributes();
		setHealth(getMaxHealth());
	}

	@Override
	protected void entityInit() {
		// This stub watches health at index 2, while the game uses index 6.
		dataWatcher.addObject(2, Float.valueOf(1.0F));
	}

	protected void applyEntityAttributes() { }

	public float getMaxHealth() { return (float) maxHealth; }
	public float getHealth() { return dataWatcher.getWatchableObjectFloat(2); }
	public void setHealth(float f) { dataWatcher.updateObject(2, Float.valueOf(Math.max(0.0F, Math.min(f, getMaxHealth())))); }
	public void heal(float f) { if (getHealth() > 0.0F) setHealth(getHealth() + f); }
	public boolean isEntityAlive() { return !isDead && getHealth() > 0.0F; }
	public boolean isChild() { return false; }
	protected boolean isMovementBlocked() { return getHealth() <= 0.0F; }
	public boolean isPotionActive(Potion p) { return activePotions.contains(p); }
	public Random getRNG() { return rand; }
	protected float getSoundVolume() { return 1.0F; }
	protected float getSoundPitch() { return (rand.nextFloat() - rand.nextFloat()) * 0.2F + (isChild() ? 1.5F : 1.0F); }
	public ItemStack getHeldItem() { return equipment[0]; }
	public ItemStack getCurrentItemOrArmor(int slot) { return equipment[slot]; }
	public void setCurrentItemOrArmor(int slot, ItemStack stack) { equipment[slot] = stack; }
	public EntityLivingBase getAITarget() { return entityLivingToAttack; }
	public void setRevengeTarget(EntityLivingBase e) { entityLivingToAttack = e; revengeTimer = 100; }
	public EntityLivingBase getLastAttacker() { return lastAttacker; }
	public void setLastAttacker(Entity e) { lastAttacker = e instanceof EntityLivingBase ? (EntityLivingBase) e : null; }
	public boolean attackEntityAsMob(Entity e) { setLastAttacker(e); return false; }
	public float getAIMoveSpeed() { return (float) movementSpeed; }
	public void setJumping(boolean b) { isJumping = b; }
	protected void jump() { motionY = 0.42D; }
	protected String getHurtSound() { return "damage.hit"; }
	protected String getDeathSound() { return "damage.hit"; }
	/**
	 * This stub always returns true, while the game traces a line through blocks from the eyes.
	 */
	public boolean canEntityBeSeen(Entity e) { return true; }

	public void setPositionAndUpdate(double x, double y, double z) {
		setLocationAndAngles(x, y, z, rotationYaw, rotationPitch);
	}

	public boolean attackEntityFrom(DamageSource source, float amount) {
		if (worldObj.isRemote || isEntityInvulnerable() || getHealth() <= 0.0F) return false;
		if (source.isFireDamage() && isPotionActive(Potion.fireResistance)) return false;
		entityAge = 0;
		boolean full = true;
		if (hurtResistantTime > maxHurtResistantTime / 2.0F) {
			if (amount <= lastDamage) return false;
			damageEntity(source, amount - lastDamage);
			lastDamage = amount;
			full = false;
		} else {
			lastDamage = amount;
			prevHealth = getHealth();
			hurtResistantTime = maxHurtResistantTime;
			damageEntity(source, amount);
			hurtTime = maxHurtTime = 10;
		}
		Entity e = source.getEntity();
		if (e instanceof EntityLivingBase) setRevengeTarget((EntityLivingBase) e);
		if (full) {
			worldObj.setEntityState(this, (byte) 2);
			if (e != null) knockBack(e, amount, e.posX - posX, e.posZ - posZ);
		}
		if (getHealth() <= 0.0F) {
			if (full) playSound(getDeathSound(), getSoundVolume(), getSoundPitch());
			onDeath(source);
		} else if (full) {
			playSound(getHurtSound(), getSoundVolume(), getSoundPitch());
		}
		return true;
	}

	protected void damageEntity(DamageSource source, float amount) {
		// This stub takes the full amount off health; the game first lowers it for armor, the
		// resistance effect and absorption.
		if (!isEntityInvulnerable()) setHealth(getHealth() - amount);
	}

	public void knockBack(Entity e, float amount, double dx, double dz) {
		float f = MathHelper.sqrt_double(dx * dx + dz * dz);
		if (f == 0.0F) return;
		motionX = motionX / 2.0D - dx / f * 0.4D;
		motionY = Math.min(0.4D, motionY / 2.0D + 0.4D);
		motionZ = motionZ / 2.0D - dz / f * 0.4D;
	}

	public void onDeath(DamageSource source) {
		// This stub drops no loot on death and gives no experience when deathTime reaches 20; the
		// game does both.
		dead = true;
		if (!worldObj.isRemote) worldObj.setEntityState(this, (byte) 3);
	}

	@Override
	public void handleHealthUpdate(byte status) {
		if (status == 2) {
			hurtTime = maxHurtTime = 10;
			hurtResistantTime = maxHurtResistantTime;
			playSound(getHurtSound(), getSoundVolume(), getSoundPitch());
			attackEntityFrom(DamageSource.generic, 0.0F);
		} else if (status == 3) {
			playSound(getDeathSound(), getSoundVolume(), getSoundPitch());
			setHealth(0.0F);
			onDeath(DamageSource.generic);
		}
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		onLivingUpdate();
		float f = (float) Math.sqrt((posX - prevPosX) * (posX - prevPosX) + (posZ - prevPosZ) * (posZ - prevPosZ));
		limbSwingAmount += (Math.min(1.0F, f * 4.0F) - limbSwingAmount) * 0.4F;
		limbSwing += limbSwingAmount;
		renderYawOffset = rotationYaw;
	}

	@Override
	public void onEntityUpdate() {
		prevRotationYawHead = rotationYawHead;
		super.onEntityUpdate();
		if (hurtTime > 0) hurtTime--;
		if (attackTime > 0) attackTime--;
		if (recentlyHit > 0) recentlyHit--;
		if (revengeTimer > 0 && --revengeTimer == 0) entityLivingToAttack = null;
		if (getHealth() <= 0.0F && ++deathTime == 20) setDead();
	}

	public void onLivingUpdate() {
		if (!worldObj.isRemote && !isMovementBlocked()) updateAITick();
		if (isJumping) {
			if (isInWater()) motionY += 0.04D;
			else if (onGround) jump();
		}
		moveStrafing *= 0.98F;
		moveForward *= 0.98F;
		moveEntityWithHeading(moveStrafing, moveForward);
	}

	protected void updateAITick() { }

	public void moveEntityWithHeading(float strafe, float forward) {
		if (isInWater()) {
			moveFlying(strafe, forward, 0.02F);
			moveEntity(motionX, motionY, motionZ);
			motionX *= 0.8D;
			motionY = motionY * 0.8D - 0.02D;
			motionZ *= 0.8D;
			if (isCollidedHorizontally) motionY = 0.3D;
		} else {
			// This stub fixes ground friction at 0.546, while the game takes 0.91 times the
			// slipperiness of the block underfoot, so ice slides farther. Lava and ladders get no
			// handling here either.
			float f = onGround ? 0.546F : 0.91F;
			moveFlying(strafe, forward, onGround ? getAIMoveSpeed() * 0.16277136F / (f * f * f) : 0.02F);
			moveEntity(motionX, motionY, motionZ);
			motionY = (motionY - 0.08D) * 0.98D;
			motionX *= f;
			motionZ *= f;
		}
	}

	public void moveFlying(float strafe, float forward, float speed) {
		float f = (float) Math.sqrt(strafe * strafe + forward * forward);
		if (f < 0.01F) return;
		f = speed / Math.max(1.0F, f);
		strafe *= f;
		forward *= f;
		float sin = MathHelper.sin(rotationYaw * (float) Math.PI / 180.0F), cos = MathHelper.cos(rotationYaw * (float) Math.PI / 180.0F);
		motionX += strafe * cos - forward * sin;
		motionZ += forward * cos + strafe * sin;
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound nbt) {
		nbt.setFloat("HealF", getHealth());
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound nbt) {
		setHealth(nbt.getFloat("HealF"));
	}
}
