/*
 * Wraps the game's tameable entity round a master built from args. The constructor builds the
 * master after the game entity, then runs the master's attribute and init hooks. Game hooks go to
 * the master, whose basis calls back through the superXxx methods. Hooks that can run before
 * master is set fall back to the game code, except applyEntityAttributes, which then does nothing.
 * Each update lowers the damage-invincibility counter by one before the master's onUpdate runs.
 * Each AI tick runs the game's tasks, then the master's updateEntityActionState.
 */
package ralriria.lib;

import net.minecraft.src.DamageSource;
import net.minecraft.src.Entity;
import net.minecraft.src.EntityAgeable;
import net.minecraft.src.EntityLivingBase;
import net.minecraft.src.EntityPlayer;
import net.minecraft.src.EntityTameable;
import net.minecraft.src.NBTTagCompound;
import net.minecraft.src.PathEntity;
import net.minecraft.src.World;

/**
 * Replacement of the maker's library ralriria.lib, written from the mod's calls: the game's tameable
 * entity wrapped round a master (args[0]). The game creates it by name with the master class; the
 * master is built after the game entity, then its attributes and entityInit() follow. Each game
 * hook goes to the master under the name it carries (getName, getAmbientSound, handleStatusUpdate,
 * travel, ...); the master's basis sends it back here through superXxx. On the server it runs its
 * tasks, then the master's updateEntityActionState().
 */
public class Ralriria_EntityTameable extends EntityTameable implements Ralriria_IEntityTameable {
	Ralriria_EntityTameableMasterBasis master;
	private int damageInvincibleCount;

	public Ralriria_EntityTameable(Class masterClass, World world) {
		this(new Object[] { masterClass, world });
	}

	public Ralriria_EntityTameable(Object[] args) {
		super((World) args[1]);
		master = (Ralriria_EntityTameableMasterBasis) Ralriria_Main.newMaster(this, args);
		master.applyEntityAttributes();
		master.entityInit();
	}

	/** Whether the server's data has arrived (always on the server). */
	public boolean isInitFlag() { return !worldObj.isRemote || dataWatcher.received; }
	public Entity getRidingEntity2() { return ridingEntity; }
	public void setMovementSpeed(double d) { movementSpeed = d; }
	public void setMaxHealth(double d) { maxHealth = d; setHealth(getHealth()); }
	public int getEntityDataManagerEntriesCount() { return dataWatcher.getObjectCount(); }
	public void entityDataManagerRegister(Class[] types, int id, Object value) { dataWatcher.addObject(id, value); }
	public Object getDataWatcherWatchableObject(int id) { return dataWatcher.getWatchedObject(id); }
	public void setDataWatcherWatchableObject(int id, Object value) { dataWatcher.updateObject(id, value); }
	public void setDamageInvincibleCount(int i) { damageInvincibleCount = i; }
	public int getDamageInvincibleCount() { return damageInvincibleCount; }
	public double superGetDistanceSqToEntity(Object e) { return getDistanceSqToEntity((Entity) e); }
	public boolean superStartRiding(Object e) { mountEntity((Entity) e); return true; }
	public boolean superStartRiding(Object e, boolean force) { return superStartRiding(e); }

	public boolean superCanMateWith(Object o) {
		return o != this && o instanceof Ralriria_EntityTameable && inLove > 0 && ((Ralriria_EntityTameable) o).inLove > 0;
	}

	@Override
	protected void entityInit() { if (master != null) master.entityInit(); else super.entityInit(); }
	void superEntityInit() { super.entityInit(); }
	@Override
	protected void applyEntityAttributes() { if (master != null) master.applyEntityAttributes(); }
	@Override
	public String getEntityName() { return master.getName(); }
	String superGetEntityName() { return hasCustomNameTag() ? getCustomNameTag() : super.getEntityName(); }
	@Override
	public boolean hasCustomNameTag() { return master != null ? master.hasCustomName() : super.hasCustomNameTag(); }
	boolean superHasCustomNameTag() { return super.hasCustomNameTag(); }
	@Override
	protected boolean isAIEnabled() { return master.isAIEnabled(); }
	@Override
	protected void writeEntityToNBT(NBTTagCompound nbt) { master.writeEntityToNBT(nbt); }
	void superWriteEntityToNBT(Object nbt) { super.writeEntityToNBT((NBTTagCompound) nbt); }
	@Override
	protected void readEntityFromNBT(NBTTagCompound nbt) { master.readEntityFromNBT(nbt); }
	void superReadEntityFromNBT(Object nbt) { super.readEntityFromNBT((NBTTagCompound) nbt); }
	@Override
	public Object onSpawnWithEgg(Object data) { return master.onSpawnWithEgg(data); }
	@Override
	protected boolean canDespawn() { return master.canDespawn(); }
	@Override
	public float getEyeHeight() { return master.getEyeHeight(); }
	@Override
	public double getYOffset() { return master != null ? master.getYOffset() : super.getYOffset(); }
	double superGetYOffset() { return super.getYOffset(); }
	@Override
	protected boolean interact(EntityPlayer player) { return master.interact(player); }
	@Override
	public void heal(float f) { master.heal(f); }
	void superHeal(float f) { super.heal(f); }
	@Override
	public boolean canBeCollidedWith() { return master.canBeCollidedWith(); }
	boolean superCanBeCollidedWith() { return !isDead; }
	@Override
	public boolean isEntityInsideOpaqueBlock() { return master.isEntityInsideOpaqueBlock(); }
	boolean superIsEntityInsideOpaqueBlock() { return super.isEntityInsideOpaqueBlock(); }
	@Override
	public boolean attackEntityFrom(DamageSource source, float amount) { return master.attackEntityFrom(source, amount); }
	boolean superAttackEntityFrom(Object source, float amount) { return super.attackEntityFrom((DamageSource) source, amount); }
	@Override
	protected Entity findPlayerToAttack() { return (Entity) master.findPlayerToAttack(); }
	@Override
	protected void attackEntity(Entity e, float distance) { master.attackEntity(e, distance); }
	@Override
	protected void jump() { master.jump(); }
	void superJump() { super.jump(); }
	@Override
	public void handleHealthUpdate(byte status) { master.handleStatusUpdate(status); }
	void superHandleHealthUpdate(byte status) { super.handleHealthUpdate(status); }
	@Override
	public void onLivingUpdate() { master.onLivingUpdate(); }
	void superOnLivingUpdate() { super.onLivingUpdate(); }
	@Override
	public void onUpdate() {
		if (damageInvincibleCount > 0) damageInvincibleCount--;
		master.onUpdate();
	}
	void superOnUpdate() { super.onUpdate(); }
	@Override
	protected void updateAITasks() {
		super.updateAITasks();
		master.updateEntityActionState();
	}
	@Override
	protected void updateEntityActionState() { master.updateEntityActionState(); }
	void superUpdateEntityActionState() { super.updateEntityActionState(); }
	@Override
	public void setPosition(double x, double y, double z) { if (master != null) master.setPosition(x, y, z); else super.setPosition(x, y, z); }
	void superSetPosition(double x, double y, double z) { super.setPosition(x, y, z); }
	void superSetRotation(float yaw, float pitch) { setRotation(yaw, pitch); }
	@Override
	public void moveEntityWithHeading(float strafe, float forward) { master.travel(strafe, 0.0F, forward); }
	void superMoveEntityWithHeading(float strafe, float forward) { super.moveEntityWithHeading(strafe, forward); }
	@Override
	protected boolean isMovementBlocked() { return master.isMovementBlocked(); }
	boolean superIsMovementBlocked() { return super.isMovementBlocked(); }
	@Override
	protected boolean isMovementCeased() { return master.isMovementCeased(); }
	@Override
	protected String getLivingSound() { return (String) master.getAmbientSound(); }
	@Override
	protected String getHurtSound() { return (String) master.getHurtSound(null); }
	@Override
	protected String getDeathSound() { return (String) master.getDeathSound(); }
	@Override
	public EntityAgeable createChild(EntityAgeable partner) { return (EntityAgeable) master.createChild(partner); }
	@Override
	public void setAttackTarget(EntityLivingBase e) { master.setAttackTarget(e); }
	void superSetAttackTarget(Object e) { super.setAttackTarget((EntityLivingBase) e); }
	@Override
	public void setPathToEntity(PathEntity path) { master.setPathToEntity(path); }
	void superSetPathToEntity(Object path) { super.setPathToEntity((PathEntity) path); }
	@Override
	public String getOwnerName() { return master.func_152113_b(); }
	String superGetOwnerName() { return super.getOwnerName(); }
	@Override
	public void setOwner(String s) { master.func_152115_b(s); }
	void superSetOwner(Object o) { super.setOwner(String.valueOf(o)); }
	@Override
	public EntityLivingBase getOwner() { return (EntityLivingBase) master.getOwner(); }
	@Override
	public boolean isTamed() { return master.isTamed(); }
	@Override
	public void setTamed(boolean b) { master.setTamed(b); }
	@Override
	public boolean isSitting() { return master.isSitting(); }
	@Override
	public void setSitting(boolean b) { master.setSitting(b); }
	@Override
	public double getMountedYOffset() { return master.getMountedYOffset(); }
}
