package net.minecraft.src;

import java.util.Random;
import java.util.UUID;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: an entity with position, motion, gravity
 * and ground, size and bounding box, riding, water and NBT. Plain.
 */
public abstract class Entity {
	private static int nextEntityID;
	public int entityId = nextEntityID++;
	public World worldObj;
	public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ, motionX, motionY, motionZ;
	public float rotationYaw, rotationPitch, width = 0.6F, height = 1.8F, yOffset;
	public final AxisAlignedBB boundingBox = AxisAlignedBB.getBoundingBox(0, 0, 0, 0, 0, 0);
	public boolean onGround, isDead, isCollidedHorizontally, velocityChanged, inWater;
	public Entity ridingEntity, riddenByEntity;
	public int ticksExisted, hurtResistantTime;
	protected Random rand = new Random();
	protected DataWatcher dataWatcher = new DataWatcher();
	protected UUID entityUniqueID = UUID.randomUUID();

	public Entity(World world) {
		worldObj = world;
		setPosition(0, 0, 0);
		dataWatcher.addObject(0, Byte.valueOf((byte) 0));
		dataWatcher.addObject(1, Short.valueOf((short) 300));
		entityInit();
	}

	protected abstract void entityInit();
	protected abstract void readEntityFromNBT(NBTTagCompound nbt);
	protected abstract void writeEntityToNBT(NBTTagCompound nbt);

	public DataWatcher getDataWatcher() { return dataWatcher; }
	public UUID getUniqueID() { return entityUniqueID; }
	public Random getRNG() { return rand; }

	protected void setSize(float w, float h) {
		width = w;
		height = h;
		setPosition(posX, posY, posZ);
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
		float f = width / 2.0F;
		double minY = y - yOffset;
		boundingBox.setBounds(x - f, minY, z - f, x + f, minY + height, z + f);
	}

	protected void setRotation(float yaw, float pitch) {
		rotationYaw = yaw % 360.0F;
		rotationPitch = pitch % 360.0F;
	}

	public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
		prevPosX = x;
		prevPosY = y;
		prevPosZ = z;
		rotationYaw = yaw;
		rotationPitch = pitch;
		setPosition(x, y, z);
	}

	public void setVelocity(double x, double y, double z) {
		motionX = x;
		motionY = y;
		motionZ = z;
	}

	public void setDead() { isDead = true; }
	public boolean isEntityAlive() { return !isDead; }
	public boolean isInWater() { return inWater; }
	/**
	 * Always false in this stub, unlike the game, where an entity on fire reports true.
	 */
	public boolean isBurning() { return false; }
	public boolean isRiding() { return ridingEntity != null; }
	public boolean canBeCollidedWith() { return false; }
	/**
	 * Returns false without calling setBeenAttacked. The game's base version calls it unless the
	 * entity is invulnerable.
	 */
	public boolean attackEntityFrom(DamageSource source, float amount) { return false; }
	public boolean interactFirst(EntityPlayer player) { return false; }
	public void handleHealthUpdate(byte status) { }
	public float getEyeHeight() { return 0.0F; }
	public double getYOffset() { return yOffset; }
	public double getMountedYOffset() { return height * 0.75D; }
	public boolean isEntityInvulnerable() { return false; }
	public void setBeenAttacked() { velocityChanged = true; }

	public boolean isEntityInsideOpaqueBlock() {
		// Tests the single block at eye height, where the game samples eight points around the
		// eye.
		return worldObj.isSolid(MathHelper.floor_double(posX), MathHelper.floor_double(posY + getEyeHeight()), MathHelper.floor_double(posZ));
	}

	public void playSound(String name, float volume, float pitch) {
		worldObj.playSoundAtEntity(this, name, volume, pitch);
	}

	public String getEntityName() {
		String s = EntityList.getEntityString(this);
		return StatCollector.translateToLocal("entity." + (s == null ? "generic" : s) + ".name");
	}

	public float getDistanceToEntity(Entity e) {
		return (float) Math.sqrt(getDistanceSqToEntity(e));
	}

	public double getDistanceSqToEntity(Entity e) {
		return getDistanceSq(e.posX, e.posY, e.posZ);
	}

	public double getDistanceSq(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void onUpdate() {
		onEntityUpdate();
	}

	public void onEntityUpdate() {
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		ticksExisted++;
		inWater = worldObj.isWater(MathHelper.floor_double(posX), MathHelper.floor_double((boundingBox.minY + boundingBox.maxY) / 2.0D), MathHelper.floor_double(posZ));
		if (hurtResistantTime > 0) hurtResistantTime--;
	}

	/** The ridden entity updates, then the rider sits on it. */
	public void updateRidden() {
		motionX = motionY = motionZ = 0.0D;
		onUpdate();
		if (ridingEntity != null) {
			setPosition(ridingEntity.posX, ridingEntity.boundingBox.minY + ridingEntity.getMountedYOffset() + getYOffset(), ridingEntity.posZ);
		}
	}

	public void mountEntity(Entity e) {
		if (ridingEntity != null) ridingEntity.riddenByEntity = null;
		if (e == null) {
			if (ridingEntity != null) setLocationAndAngles(ridingEntity.posX, ridingEntity.boundingBox.minY + ridingEntity.height, ridingEntity.posZ, rotationYaw, rotationPitch);
			ridingEntity = null;
		} else {
			ridingEntity = e;
			e.riddenByEntity = this;
		}
	}

	/** Moves with collision against the world's solid blocks, one axis at a time. */
	public void moveEntity(double dx, double dy, double dz) {
		double ox = dx, oy = dy, oz = dz;
		dy = clip(1, dy);
		boundingBox.offset(0, dy, 0);
		dx = clip(0, dx);
		boundingBox.offset(dx, 0, 0);
		dz = clip(2, dz);
		boundingBox.offset(0, 0, dz);
		posX = (boundingBox.minX + boundingBox.maxX) / 2.0D;
		posY = boundingBox.minY + yOffset;
		posZ = (boundingBox.minZ + boundingBox.maxZ) / 2.0D;
		isCollidedHorizontally = ox != dx || oz != dz;
		onGround = oy != dy && oy < 0.0D;
		if (ox != dx) motionX = 0.0D;
		if (oy != dy) motionY = 0.0D;
		if (oz != dz) motionZ = 0.0D;
	}

	/** An entity up to half a block sunk into a block below it is lifted onto it. */
	private double clip(int axis, double d) {
		double below = axis == 1 && d < 0 ? 0.5D : 1.0E-7D;
		double[] lo = { boundingBox.minX, boundingBox.minY, boundingBox.minZ };
		double[] hi = { boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ };
		int[] from = new int[3], to = new int[3];
		for (int i = 0; i < 3; i++) {
			from[i] = MathHelper.floor_double(Math.min(lo[i], lo[i] + (i == axis ? d : 0)));
			to[i] = MathHelper.floor_double(Math.max(hi[i], hi[i] + (i == axis ? d : 0)));
		}
		for (int x = from[0]; x <= to[0]; x++) for (int y = from[1]; y <= to[1]; y++) for (int z = from[2]; z <= to[2]; z++) {
			if (!worldObj.isSolid(x, y, z)) continue;
			int[] c = { x, y, z };
			boolean overlaps = true;
			for (int i = 0; i < 3; i++) if (i != axis && (c[i] + 1 <= lo[i] + 1.0E-7D || c[i] >= hi[i] - 1.0E-7D)) overlaps = false;
			if (!overlaps) continue;
			if (d > 0 && c[axis] >= hi[axis] - 1.0E-7D) d = Math.min(d, c[axis] - hi[axis]);
			if (d < 0 && c[axis] + 1 <= lo[axis] + below) d = Math.max(d, c[axis] + 1 - lo[axis]);
		}
		return d;
	}

	public void writeToNBT(NBTTagCompound nbt) {
		nbt.setDouble("PosX", posX);
		nbt.setDouble("PosY", posY);
		nbt.setDouble("PosZ", posZ);
		nbt.setFloat("Yaw", rotationYaw);
		nbt.setFloat("Pitch", rotationPitch);
		// Writes the UUID as one string and the position as separate doubles. The game writes a
		// Pos list and UUIDMost and UUIDLeast longs, so the saved data differs in form.
		nbt.setString("UUID", entityUniqueID.toString());
		writeEntityToNBT(nbt);
	}

	public void readFromNBT(NBTTagCompound nbt) {
		setLocationAndAngles(nbt.getDouble("PosX"), nbt.getDouble("PosY"), nbt.getDouble("PosZ"), nbt.getFloat("Yaw"), nbt.getFloat("Pitch"));
		entityUniqueID = UUID.fromString(nbt.getString("UUID"));
		readEntityFromNBT(nbt);
	}
}
