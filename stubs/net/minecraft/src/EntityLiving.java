package net.minecraft.src;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: AI tasks, navigator, jump helper, attack
 * target, the older look step (keeps a player within 8 blocks as currentTarget) and despawning.
 * Plain.
 */
public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks tasks = new EntityAITasks();
	protected final PathNavigate navigator;
	protected final EntityJumpHelper jumpHelper = new EntityJumpHelper(this);
	protected Entity currentTarget;
	protected int livingSoundTime, numTicksToChaseTarget;
	private EntityLivingBase attackTarget;
	private String customName = "";

	public EntityLiving(World world) {
		super(world);
		navigator = new PathNavigate(this, world);
	}

	public PathNavigate getNavigator() { return navigator; }
	public EntityJumpHelper getJumpHelper() { return jumpHelper; }
	public EntityLivingBase getAttackTarget() { return attackTarget; }
	public void setAttackTarget(EntityLivingBase e) { attackTarget = e; }
	protected boolean isAIEnabled() { return false; }
	protected boolean canDespawn() { return true; }
	protected boolean interact(EntityPlayer player) { return false; }
	protected String getLivingSound() { return null; }
	public Object onSpawnWithEgg(Object data) { return data; }
	public int getTalkInterval() { return 80; }
	public boolean hasCustomNameTag() { return !customName.isEmpty(); }
	public void setCustomNameTag(String s) { customName = s; }
	public String getCustomNameTag() { return customName; }

	@Override
	public final boolean interactFirst(EntityPlayer player) {
		return interact(player);
	}

	public void playLivingSound() {
		String s = getLivingSound();
		if (s != null) playSound(s, getSoundVolume(), getSoundPitch());
	}

	@Override
	public void onEntityUpdate() {
		super.onEntityUpdate();
		// The ambient sound timer.
		if (isEntityAlive() && rand.nextInt(1000) < livingSoundTime++) {
			livingSoundTime = -getTalkInterval();
			playLivingSound();
		}
	}

	@Override
	protected void updateAITick() {
		entityAge++;
		despawnEntity();
		if (isAIEnabled()) updateAITasks();
		else updateEntityActionState();
	}

	protected void despawnEntity() {
		EntityPlayer p = worldObj.getClosestPlayerToEntity(this, -1.0D);
		double d = p == null ? Double.MAX_VALUE : p.getDistanceSqToEntity(this);
		// With no player in the world this stub despawns a despawnable entity, and the game leaves
		// it. The game also despawns at random one idle past 600 ticks and farther than 32 blocks,
		// which this stub never does.
		if (canDespawn() && d > 16384.0D) setDead();
		else if (d < 1024.0D) entityAge = 0;
	}

	protected void updateAITasks() {
		moveForward = 0.0F;
		tasks.onUpdateTasks();
		navigator.onUpdateNavigation();
		jumpHelper.doJump();
	}

	/** The older look step: now and then a player within 8 blocks becomes currentTarget. */
	protected void updateEntityActionState() {
		if (rand.nextFloat() < 0.02F) {
			EntityPlayer p = worldObj.getClosestPlayerToEntity(this, 8.0D);
			if (p != null) {
				currentTarget = p;
				numTicksToChaseTarget = 10 + rand.nextInt(20);
			} else {
				randomYawVelocity = (rand.nextFloat() - 0.5F) * 20.0F;
			}
		}
		if (currentTarget != null) {
			faceEntity(currentTarget, 10.0F);
			if (numTicksToChaseTarget-- <= 0 || currentTarget.isDead || currentTarget.getDistanceSqToEntity(this) > 64.0D) currentTarget = null;
		} else {
			rotationYaw += randomYawVelocity;
		}
	}

	/**
	 * This stub ignores maxTurn, snaps the yaw straight to the entity and leaves pitch alone; the
	 * game turns by at most maxTurn degrees.
	 */
	public void faceEntity(Entity e, float maxTurn) {
		float yaw = (float) (Math.atan2(e.posZ - posZ, e.posX - posX) * 180.0D / Math.PI) - 90.0F;
		rotationYawHead = rotationYaw = yaw;
	}

	/** Walks towards a point: turns to it and sets the forward speed; jumps up a step. */
	public void moveTowards(double x, double y, double z, double speed) {
		rotationYaw = (float) (Math.atan2(z - posZ, x - posX) * 180.0D / Math.PI) - 90.0F;
		moveForward = (float) (speed * getAIMoveSpeed());
		if (y > boundingBox.minY + 0.5D || isCollidedHorizontally) jumpHelper.setJumping();
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound nbt) {
		super.writeEntityToNBT(nbt);
		nbt.setString("CustomName", customName);
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound nbt) {
		super.readEntityFromNBT(nbt);
		customName = nbt.getString("CustomName");
	}
}
