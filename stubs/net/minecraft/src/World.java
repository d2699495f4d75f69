package net.minecraft.src;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: a flat world (solid ground up to y = 64,
 * air above, blocks that can be set), its entities and players. A server world updates its
 * entities, removes the dead and mirrors them into its client world. Particles and sounds are
 * recorded; a server world's particles go nowhere, as in the game. Plain.
 */
public class World {
	public static final int AIR = 0, GROUND = 1, WATER = 9;
	public final boolean isRemote;
	public final List<Entity> loadedEntityList = new ArrayList<Entity>();
	public final List<EntityPlayer> playerEntities = new ArrayList<EntityPlayer>();
	public final List<String> particles = new ArrayList<String>();
	public final List<String> sounds = new ArrayList<String>();
	public final Random rand = new Random();
	private final WorldInfo worldInfo;
	private final Map<String, Integer> blocks = new HashMap<String, Integer>();
	/** The client world a server world is mirrored into, if any. */
	World clientWorld;

	public World(boolean remote, WorldInfo info) {
		isRemote = remote;
		worldInfo = info;
	}

	public WorldInfo getWorldInfo() { return worldInfo; }

	public int getBlockId(int x, int y, int z) {
		Integer id = blocks.get(x + "," + y + "," + z);
		return id != null ? id : y < 64 ? GROUND : AIR;
	}

	public void setBlock(int x, int y, int z, int id) {
		blocks.put(x + "," + y + "," + z, id);
		if (clientWorld != null) clientWorld.setBlock(x, y, z, id);
	}

	public boolean isSolid(int x, int y, int z) { return getBlockId(x, y, z) == GROUND; }
	public boolean isWater(int x, int y, int z) { return getBlockId(x, y, z) == WATER; }

	public boolean spawnEntityInWorld(Entity e) {
		e.worldObj = this;
		loadedEntityList.add(e);
		if (e instanceof EntityPlayer) playerEntities.add((EntityPlayer) e);
		return true;
	}

	public Entity getEntityByID(int id) {
		for (Entity e : loadedEntityList) if (e.entityId == id) return e;
		return null;
	}

	public List getEntitiesWithinAABB(Class cls, AxisAlignedBB box) {
		List list = new ArrayList();
		for (Entity e : loadedEntityList) if (cls.isInstance(e) && e.boundingBox.intersectsWith(box)) list.add(e);
		return list;
	}

	/** The closest player within the distance; a negative distance has no limit. */
	public EntityPlayer getClosestPlayerToEntity(Entity e, double d) {
		EntityPlayer found = null;
		double best = d < 0 ? Double.MAX_VALUE : d * d;
		for (EntityPlayer p : playerEntities) {
			double dist = p.getDistanceSqToEntity(e);
			if (dist < best) {
				best = dist;
				found = p;
			}
		}
		return found;
	}

	public EntityPlayer getPlayerEntityByName(String name) {
		for (EntityPlayer p : playerEntities) if (p.username.equals(name)) return p;
		return null;
	}

	/** A status for an entity: the server sends it to the client copy's status handler. */
	public void setEntityState(Entity e, byte status) {
		Entity c = clientWorld != null ? clientWorld.getEntityByID(e.entityId) : null;
		if (c != null) c.handleHealthUpdate(status);
	}

	public void spawnParticle(String name, double x, double y, double z, double mx, double my, double mz) {
		if (isRemote) particles.add(name);
	}

	public void playSoundAtEntity(Entity e, String name, float volume, float pitch) {
		if (name != null) sounds.add(name);
	}

	/** A straight path to the entity when it lies within the range, else none. */
	public PathEntity getPathEntityToEntity(Entity from, Entity to, float range, boolean b1, boolean b2, boolean b3, boolean b4) {
		if (from.getDistanceToEntity(to) > range) return null;
		return new PathEntity(to.posX, to.boundingBox.minY, to.posZ);
	}

	/** Updates every entity, removes the dead, then mirrors into the client world. */
	public void tick() {
		for (Entity e : new ArrayList<Entity>(loadedEntityList)) {
			if (e.isDead) continue;
			if (e.ridingEntity != null && !e.ridingEntity.isDead) e.updateRidden();
			else {
				if (e.ridingEntity != null) e.mountEntity(null);
				e.onUpdate();
			}
		}
		for (Entity e : new ArrayList<Entity>(loadedEntityList)) {
			if (!e.isDead) continue;
			loadedEntityList.remove(e);
			playerEntities.remove(e);
			if (e.riddenByEntity != null) e.riddenByEntity.mountEntity(null);
		}
		if (clientWorld != null) mirror();
	}

	private void mirror() {
		for (Entity c : new ArrayList<Entity>(clientWorld.loadedEntityList)) {
			Entity e = getEntityByID(c.entityId);
			if (e == null || e.isDead) {
				c.setDead();
				clientWorld.loadedEntityList.remove(c);
			}
		}
		for (Entity e : loadedEntityList) {
			Entity c = clientWorld.getEntityByID(e.entityId);
			if (c == null) {
				c = EntityList.createEntityByName(EntityList.getEntityString(e), clientWorld);
				if (c == null) continue;
				c.entityId = e.entityId;
				clientWorld.spawnEntityInWorld(c);
			}
			if (c instanceof EntityPlayer) ((EntityPlayer) c).inventory.copyFrom(((EntityPlayer) e).inventory);
			c.dataWatcher.copyFrom(e.dataWatcher);
			c.setLocationAndAngles(e.posX, e.boundingBox.minY + c.yOffset, e.posZ, e.rotationYaw, e.rotationPitch);
			c.motionX = c.motionY = c.motionZ = 0.0D;
			if (c instanceof EntityLivingBase) ((EntityLivingBase) c).rotationYawHead = ((EntityLivingBase) e).rotationYawHead;
		}
		for (Entity e : loadedEntityList) {
			Entity c = clientWorld.getEntityByID(e.entityId);
			Entity mount = e.ridingEntity == null ? null : clientWorld.getEntityByID(e.ridingEntity.entityId);
			if (c != null && c.ridingEntity != mount) c.mountEntity(mount);
		}
	}
}
