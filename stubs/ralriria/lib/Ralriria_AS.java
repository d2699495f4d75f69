package ralriria.lib;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.UUID;

import net.minecraft.src.Entity;
import net.minecraft.src.EntityPlayer;
import net.minecraft.src.Minecraft;
import net.minecraft.src.MinecraftServer;
import net.minecraft.src.World;

/**
 * Replacement of the maker's library ralriria.lib, written from the mod's calls: the accessor. Each
 * constant is a descriptor naming a 1.6.4 member (owner class, member path with parameter types)
 * and how the target is reached from the first argument. get and set read or write a field, or call
 * a method and return its result; the remaining arguments are the call's arguments or the value to
 * write. A descriptor of a member that only other game versions have does nothing.
 */
public final class Ralriria_AS {
	/** The target: the first argument itself; the world of the first argument (or the current world); a player's inventory; the client, the server; a static member; a constructor; the sound name itself. */
	private static final int SELF = 0, WORLD = 1, INVENTORY = 2, CLIENT = 3, SERVER = 4, STATIC = 5, NEW = 6, NAME = 7;

	public static final Ralriria_AS axisAlignedBBExpand = new Ralriria_AS(SELF, "AxisAlignedBB", "expand(double,double,double)");
	public static final Ralriria_AS axisAlignedBBGetBoundingBox = new Ralriria_AS(STATIC, "AxisAlignedBB", "getBoundingBox(double,double,double,double,double,double)");
	public static final Ralriria_AS blockGetBlockFromItem = new Ralriria_AS(STATIC, "Block", "getBlockFromItem(Item)");
	public static final Ralriria_AS blockGetRenderType = new Ralriria_AS(SELF, "Block", "getRenderType()");
	public static final Ralriria_AS damageSourceAnvil = new Ralriria_AS(STATIC, "DamageSource", "anvil");
	public static final Ralriria_AS damageSourceCauseMobDamage = new Ralriria_AS(STATIC, "DamageSource", "causeMobDamage(EntityLivingBase)");
	public static final Ralriria_AS damageSourceDrown = new Ralriria_AS(STATIC, "DamageSource", "drown");
	public static final Ralriria_AS damageSourceFallingBlock = new Ralriria_AS(STATIC, "DamageSource", "fallingBlock");
	public static final Ralriria_AS damageSourceGeneric = new Ralriria_AS(STATIC, "DamageSource", "generic");
	public static final Ralriria_AS damageSourceGetEntity = new Ralriria_AS(SELF, "DamageSource", "getEntity()");
	public static final Ralriria_AS damageSourceIsFireDamage = new Ralriria_AS(SELF, "DamageSource", "isFireDamage()");
	public static final Ralriria_AS entityAITasksAddTask = new Ralriria_AS(SELF, "EntityAITasks", "addTask(int,EntityAIBase)");
	public static final Ralriria_AS entityAgeableGetGrowingAge = new Ralriria_AS(SELF, "EntityAgeable", "getGrowingAge()");
	public static final Ralriria_AS entityAgeableSetGrowingAge = new Ralriria_AS(SELF, "EntityAgeable", "setGrowingAge(int)");
	public static final Ralriria_AS entityAnimalBreeding = new Ralriria_AS(SELF, "EntityAnimal", "breeding");
	public static final Ralriria_AS entityAnimalInLove = new Ralriria_AS(SELF, "EntityAnimal", "inLove");
	public static final Ralriria_AS entityArrowShootingEntity = new Ralriria_AS(SELF, "EntityArrow", "shootingEntity");
	public static final Ralriria_AS entityAttackEntityFrom = new Ralriria_AS(SELF, "Entity", "attackEntityFrom(DamageSource,float)");
	public static final Ralriria_AS entityBoundingBox = new Ralriria_AS(SELF, "Entity", "boundingBox");
	public static final Ralriria_AS entityBoundingBoxMaxY = new Ralriria_AS(SELF, "Entity", "boundingBox.maxY");
	public static final Ralriria_AS entityBoundingBoxMinY = new Ralriria_AS(SELF, "Entity", "boundingBox.minY");
	public static final Ralriria_AS entityCreatureEntityToAttack = new Ralriria_AS(SELF, "EntityCreature", "entityToAttack");
	public static final Ralriria_AS entityCreatureHasAttacked = new Ralriria_AS(SELF, "EntityCreature", "hasAttacked");
	public static final Ralriria_AS entityEntityID = new Ralriria_AS(SELF, "Entity", "entityId");
	public static final Ralriria_AS entityGetDistanceToEntity = new Ralriria_AS(SELF, "Entity", "getDistanceToEntity(Entity)");
	public static final Ralriria_AS entityGetUniqueID = new Ralriria_AS(SELF, "Entity", "getUniqueID()");
	public static final Ralriria_AS entityHeight = new Ralriria_AS(SELF, "Entity", "height");
	public static final Ralriria_AS entityHurtResistantTime = new Ralriria_AS(SELF, "Entity", "hurtResistantTime");
	public static final Ralriria_AS entityIsDead = new Ralriria_AS(SELF, "Entity", "isDead");
	public static final Ralriria_AS entityIsEntityAlive = new Ralriria_AS(SELF, "Entity", "isEntityAlive()");
	public static final Ralriria_AS entityLastDamage = new Ralriria_AS(SELF, "EntityLivingBase", "lastDamage");
	public static final Ralriria_AS entityLivingBaseAttackTime = new Ralriria_AS(SELF, "EntityLivingBase", "attackTime");
	public static final Ralriria_AS entityLivingBaseAttackedAtYaw = new Ralriria_AS(SELF, "EntityLivingBase", "attackedAtYaw");
	public static final Ralriria_AS entityLivingBaseAttackingPlayer = new Ralriria_AS(SELF, "EntityLivingBase", "attackingPlayer");
	public static final Ralriria_AS entityLivingBaseDamageEntity = new Ralriria_AS(SELF, "EntityLivingBase", "damageEntity(DamageSource,float)");
	public static final Ralriria_AS entityLivingBaseEntityAge = new Ralriria_AS(SELF, "EntityLivingBase", "entityAge");
	public static final Ralriria_AS entityLivingBaseGetEquipmentInSlot = new Ralriria_AS(SELF, "EntityLivingBase", "getCurrentItemOrArmor(int)");
	public static final Ralriria_AS entityLivingBaseGetHealth = new Ralriria_AS(SELF, "EntityLivingBase", "getHealth()");
	public static final Ralriria_AS entityLivingBaseGetHeldItem = new Ralriria_AS(SELF, "EntityLivingBase", "getHeldItem()");
	public static final Ralriria_AS entityLivingBaseGetSoundPitch = new Ralriria_AS(SELF, "EntityLivingBase", "getSoundPitch()");
	public static final Ralriria_AS entityLivingBaseGetSoundVolume = new Ralriria_AS(SELF, "EntityLivingBase", "getSoundVolume()");
	public static final Ralriria_AS entityLivingBaseHurtTime = new Ralriria_AS(SELF, "EntityLivingBase", "hurtTime");
	public static final Ralriria_AS entityLivingBaseIsChild = new Ralriria_AS(SELF, "EntityLivingBase", "isChild()");
	public static final Ralriria_AS entityLivingBaseIsPotionActive = new Ralriria_AS(SELF, "EntityLivingBase", "isPotionActive(Potion)");
	public static final Ralriria_AS entityLivingBaseIsTamed = new Ralriria_AS(SELF, "EntityTameable", "isTamed()");
	public static final Ralriria_AS entityLivingBaseKnockBack = new Ralriria_AS(SELF, "EntityLivingBase", "knockBack(Entity,float,double,double)");
	public static final Ralriria_AS entityLivingBaseLimbSwingAmount = new Ralriria_AS(SELF, "EntityLivingBase", "limbSwingAmount");
	public static final Ralriria_AS entityLivingBaseMaxHurtResistantTime = new Ralriria_AS(SELF, "EntityLivingBase", "maxHurtResistantTime");
	public static final Ralriria_AS entityLivingBaseMaxHurtTime = new Ralriria_AS(SELF, "EntityLivingBase", "maxHurtTime");
	public static final Ralriria_AS entityLivingBaseMoveForward = new Ralriria_AS(SELF, "EntityLivingBase", "moveForward");
	public static final Ralriria_AS entityLivingBaseMoveStrafing = new Ralriria_AS(SELF, "EntityLivingBase", "moveStrafing");
	public static final Ralriria_AS entityLivingBasePrevHealth = new Ralriria_AS(SELF, "EntityLivingBase", "prevHealth");
	public static final Ralriria_AS entityLivingBaseRecentlyHit = new Ralriria_AS(SELF, "EntityLivingBase", "recentlyHit");
	public static final Ralriria_AS entityLivingBaseRotationYawHead = new Ralriria_AS(SELF, "EntityLivingBase", "rotationYawHead");
	public static final Ralriria_AS entityLivingBaseSetBeenAttacked = new Ralriria_AS(SELF, "Entity", "setBeenAttacked()");
	public static final Ralriria_AS entityLivingBaseSetRevengeTarget = new Ralriria_AS(SELF, "EntityLivingBase", "setRevengeTarget(EntityLivingBase)");
	public static final Ralriria_AS entityLivingGetNavigator = new Ralriria_AS(SELF, "EntityLiving", "getNavigator()");
	public static final Ralriria_AS entityLivingTasks = new Ralriria_AS(SELF, "EntityLiving", "tasks");
	public static final Ralriria_AS entityMotionX = new Ralriria_AS(SELF, "Entity", "motionX");
	public static final Ralriria_AS entityMotionY = new Ralriria_AS(SELF, "Entity", "motionY");
	public static final Ralriria_AS entityMotionZ = new Ralriria_AS(SELF, "Entity", "motionZ");
	public static final Ralriria_AS entityOnGround = new Ralriria_AS(SELF, "Entity", "onGround");
	public static final Ralriria_AS entityPlaySound = new Ralriria_AS(SELF, "Entity", "playSound(String,float,float)");
	public static final Ralriria_AS entityPlayerGetCurrentEquippedItem = new Ralriria_AS(SELF, "EntityPlayer", "getCurrentEquippedItem()");
	public static final Ralriria_AS entityPlayerInventoryCurrentItem = new Ralriria_AS(INVENTORY, "InventoryPlayer", "currentItem");
	public static final Ralriria_AS entityPlayerInventoryGetCurrentItem = new Ralriria_AS(INVENTORY, "InventoryPlayer", "getCurrentItem()");
	public static final Ralriria_AS entityPlayerInventorySetInventorySlotContents = new Ralriria_AS(INVENTORY, "InventoryPlayer", "setInventorySlotContents(int,ItemStack)");
	public static final Ralriria_AS entityPosX = new Ralriria_AS(SELF, "Entity", "posX");
	public static final Ralriria_AS entityPosY = new Ralriria_AS(SELF, "Entity", "posY");
	public static final Ralriria_AS entityPosZ = new Ralriria_AS(SELF, "Entity", "posZ");
	public static final Ralriria_AS entityRidingEntity = new Ralriria_AS(SELF, "Entity", "ridingEntity");
	public static final Ralriria_AS entityRotationPitch = new Ralriria_AS(SELF, "Entity", "rotationPitch");
	public static final Ralriria_AS entityRotationYaw = new Ralriria_AS(SELF, "Entity", "rotationYaw");
	public static final Ralriria_AS entitySetDead = new Ralriria_AS(SELF, "Entity", "setDead()");
	public static final Ralriria_AS entitySetLocationAndAngles = new Ralriria_AS(SELF, "Entity", "setLocationAndAngles(double,double,double,float,float)");
	public static final Ralriria_AS entitySetSize = new Ralriria_AS(SELF, "Entity", "setSize(float,float)");
	public static final Ralriria_AS entitySetVelocity = new Ralriria_AS(SELF, "Entity", "setVelocity(double,double,double)");
	public static final Ralriria_AS entityTameableGetOwnerName = new Ralriria_AS(SELF, "EntityTameable", "getOwnerName()");
	public static final Ralriria_AS entityTameableIsTamed = new Ralriria_AS(SELF, "EntityTameable", "isTamed()");
	public static final Ralriria_AS entityTameableSetOwner = new Ralriria_AS(SELF, "EntityTameable", "setOwner(String)");
	public static final Ralriria_AS entityTameableSetTamed = new Ralriria_AS(SELF, "EntityTameable", "setTamed(boolean)");
	public static final Ralriria_AS entityTicksExisted = new Ralriria_AS(SELF, "Entity", "ticksExisted");
	public static final Ralriria_AS entityWidth = new Ralriria_AS(SELF, "Entity", "width");
	public static final Ralriria_AS entityWorldObj = new Ralriria_AS(SELF, "Entity", "worldObj");
	public static final Ralriria_AS entityYOffset = new Ralriria_AS(SELF, "Entity", "yOffset");
	public static final Ralriria_AS enumCreatureTypeCreature = new Ralriria_AS(STATIC, "EnumCreatureType", "creature");
	public static final Ralriria_AS getItem = new Ralriria_AS(STATIC, "Item", "getItemByName(String)");
	public static final Ralriria_AS isIntegratedServerRunning = new Ralriria_AS(CLIENT, "Minecraft", "isIntegratedServerRunning()");
	public static final Ralriria_AS itemIsFull3D = new Ralriria_AS(SELF, "Item", "isFull3D()");
	public static final Ralriria_AS itemStackDamageItem = new Ralriria_AS(SELF, "ItemStack", "damageItem(int,EntityLivingBase)");
	public static final Ralriria_AS itemStackGetItem = new Ralriria_AS(SELF, "ItemStack", "getItem()");
	public static final Ralriria_AS itemStackStackSize = new Ralriria_AS(SELF, "ItemStack", "stackSize");
	public static final Ralriria_AS mathHelperCos = new Ralriria_AS(STATIC, "MathHelper", "cos(float)");
	public static final Ralriria_AS mathHelperSin = new Ralriria_AS(STATIC, "MathHelper", "sin(float)");
	public static final Ralriria_AS mathHelperSqrt = new Ralriria_AS(STATIC, "MathHelper", "sqrt_double(double)");
	public static final Ralriria_AS minecraftGameSettingsThirdPersonView = new Ralriria_AS(CLIENT, "Minecraft", "gameSettings.thirdPersonView");
	public static final Ralriria_AS minecraftMcDataDir = new Ralriria_AS(CLIENT, "Minecraft", "mcDataDir");
	public static final Ralriria_AS minecraftServerGetServer = new Ralriria_AS(STATIC, "MinecraftServer", "getServer()");
	public static final Ralriria_AS minecraftServerGetServerWorldServers = new Ralriria_AS(SERVER, "MinecraftServer", "worldServers");
	public static final Ralriria_AS minecraftWorld = new Ralriria_AS(CLIENT, "Minecraft", "theWorld");
	public static final Ralriria_AS modelRendererPostRender = new Ralriria_AS(SELF, "ModelRenderer", "postRender(float)");
	public static final Ralriria_AS nbttagcompoundGetBoolean = new Ralriria_AS(SELF, "NBTTagCompound", "getBoolean(String)");
	public static final Ralriria_AS nbttagcompoundGetInteger = new Ralriria_AS(SELF, "NBTTagCompound", "getInteger(String)");
	public static final Ralriria_AS nbttagcompoundGetString = new Ralriria_AS(SELF, "NBTTagCompound", "getString(String)");
	public static final Ralriria_AS nbttagcompoundSetBoolean = new Ralriria_AS(SELF, "NBTTagCompound", "setBoolean(String,boolean)");
	public static final Ralriria_AS nbttagcompoundSetInteger = new Ralriria_AS(SELF, "NBTTagCompound", "setInteger(String,int)");
	public static final Ralriria_AS nbttagcompoundSetString = new Ralriria_AS(SELF, "NBTTagCompound", "setString(String,String)");
	public static final Ralriria_AS newResourceLocation = new Ralriria_AS(NEW, "ResourceLocation", "(String)");
	public static final Ralriria_AS newSoundEvent = new Ralriria_AS(NAME, "SoundEvent", "");
	/** From 1.8 only: nothing on 1.6.4. */
	public static final Ralriria_AS pathNavigateGroundFunc_179690_a = new Ralriria_AS(SELF, null, "func_179690_a(boolean)");
	public static final Ralriria_AS playerEntities = new Ralriria_AS(WORLD, "World", "playerEntities");
	public static final Ralriria_AS potionFireResistance = new Ralriria_AS(STATIC, "Potion", "fireResistance");
	public static final Ralriria_AS renderBlocksRenderItemIn3d = new Ralriria_AS(SELF, "RenderBlocks", "renderItemIn3d(int)");
	public static final Ralriria_AS renderMainModel = new Ralriria_AS(SELF, "RenderLiving", "mainModel");
	public static final Ralriria_AS renderManagerInstance = new Ralriria_AS(STATIC, "RenderManager", "instance");
	public static final Ralriria_AS renderManagerItemRendererRenderItem = new Ralriria_AS(STATIC, "RenderManager", "instance.itemRenderer.renderItem(EntityLivingBase,ItemStack,int)");
	public static final Ralriria_AS renderRenderBlocks = new Ralriria_AS(SELF, "Render", "renderBlocks");
	public static final Ralriria_AS resourceLocationGetResourcePath = new Ralriria_AS(SELF, "ResourceLocation", "getResourcePath()");
	public static final Ralriria_AS userName = new Ralriria_AS(SELF, "EntityPlayer", "username");
	public static final Ralriria_AS worldGetClosestPlayerToEntity = new Ralriria_AS(WORLD, "World", "getClosestPlayerToEntity(Entity,double)");
	public static final Ralriria_AS worldGetEntitiesWithinAABB = new Ralriria_AS(WORLD, "World", "getEntitiesWithinAABB(Class,AxisAlignedBB)");
	public static final Ralriria_AS worldGetPathEntityToEntity = new Ralriria_AS(WORLD, "World", "getPathEntityToEntity(Entity,Entity,float,boolean,boolean,boolean,boolean)");
	public static final Ralriria_AS worldGetPlayerEntityByName = new Ralriria_AS(WORLD, "World", "getPlayerEntityByName(String)");
	public static final Ralriria_AS worldGetWorldInfoGetGameType = new Ralriria_AS(WORLD, "World", "getWorldInfo().getGameType()");
	public static final Ralriria_AS worldIsRemote = new Ralriria_AS(WORLD, "World", "isRemote");
	public static final Ralriria_AS worldLoadedEntityList = new Ralriria_AS(WORLD, "World", "loadedEntityList");
	public static final Ralriria_AS worldPlaySoundAtEntity = new Ralriria_AS(WORLD, "World", "playSoundAtEntity(Entity,String,float,float)");
	public static final Ralriria_AS worldSetEntityState = new Ralriria_AS(WORLD, "World", "setEntityState(Entity,byte)");
	public static final Ralriria_AS worldSettingsGameTypeCREATIVE = new Ralriria_AS(STATIC, "EnumGameType", "CREATIVE");
	public static final Ralriria_AS worldSpawnEntityInWorld = new Ralriria_AS(WORLD, "World", "spawnEntityInWorld(Entity)");
	public static final Ralriria_AS worldSpawnParticle = new Ralriria_AS(WORLD, "World", "spawnParticle(String,double,double,double,double,double,double)");

	private final int target;
	private final String owner;
	private final String[] path;

	private Ralriria_AS(int target, String owner, String path) {
		this.target = target;
		this.owner = owner;
		this.path = path.split("\\.");
	}

	public static Object get(Ralriria_AS d, Object... args) {
		return d.run(args);
	}

	public static void set(Ralriria_AS d, Object... args) {
		d.run(args);
	}

	public static boolean getBoolean(Ralriria_AS d, Object... args) { return bool(get(d, args)); }
	public static int getInt(Ralriria_AS d, Object... args) { return num(get(d, args)).intValue(); }
	public static float getFloat(Ralriria_AS d, Object... args) { return num(get(d, args)).floatValue(); }
	public static double getDouble(Ralriria_AS d, Object... args) { return num(get(d, args)).doubleValue(); }
	public static String getString(Ralriria_AS d, Object... args) { return (String) get(d, args); }
	public static List getList(Ralriria_AS d, Object... args) { return (List) get(d, args); }
	public static Enum getEnum(Ralriria_AS d, Object... args) { return (Enum) get(d, args); }
	public static UUID getUUID(Ralriria_AS d, Object... args) { return (UUID) get(d, args); }
	public static File getFile(Ralriria_AS d, Object... args) { return (File) get(d, args); }
	public static Object[] getObjectArray(Ralriria_AS d, Object... args) { return (Object[]) get(d, args); }

	/** The string forms: a class short name (or a Class), a member, then Class[] parameter types where given, the target unless the member is static, and the arguments. */
	public static Object get(String cls, String member, Object... rest) { return member(Ralriria_Reflect.loadClass(cls), member, rest); }
	public static Object get(Class cls, String member, Object... rest) { return member(cls, member, rest); }
	public static void set(String cls, String member, Object... rest) { get(cls, member, rest); }
	public static boolean getBoolean(String cls, String member, Object... rest) { return bool(get(cls, member, rest)); }
	public static boolean getBoolean(Class cls, String member, Object... rest) { return bool(get(cls, member, rest)); }
	public static int getInt(String cls, String member, Object... rest) { return num(get(cls, member, rest)).intValue(); }
	public static String getString(String cls, String member, Object... rest) { return (String) get(cls, member, rest); }
	public static List getList(String cls, String member, Object... rest) { return (List) get(cls, member, rest); }
	public static Enum getEnum(String cls, String member, Object... rest) { return (Enum) get(cls, member, rest); }
	public static UUID getUUID(String cls, String member, Object... rest) { return (UUID) get(cls, member, rest); }

	private static boolean bool(Object o) { return o != null && (Boolean) o; }
	private static Number num(Object o) { return o == null ? Integer.valueOf(0) : (Number) o; }

	private static Object member(Class cls, String name, Object[] rest) {
		int i = 0;
		Class[] types = null;
		if (rest.length > 0 && rest[0] instanceof Class[]) {
			types = (Class[]) rest[0];
			i = 1;
		}
		Field f = types == null ? Ralriria_Reflect.field(cls, name) : null;
		boolean isStatic = f != null ? Modifier.isStatic(f.getModifiers()) : isStaticMethod(cls, name);
		Object target = isStatic || i >= rest.length ? null : rest[i++];
		Object[] args = java.util.Arrays.copyOfRange(rest, i, rest.length);
		if (args.length == 1 && args[0] instanceof Object[]) args = (Object[]) args[0];
		if (f != null) return access(f, target, args);
		return Ralriria_Reflect.invoke(Ralriria_Reflect.method(target != null ? target.getClass() : cls, name, types, args.length), target, args);
	}

	private static boolean isStaticMethod(Class cls, String name) {
		for (Method m : cls.getMethods()) if (m.getName().equals(name)) return Modifier.isStatic(m.getModifiers());
		return false;
	}

	private static Object access(Field f, Object target, Object[] args) {
		try {
			if (args.length == 0) return f.get(target);
			f.set(target, args[0]);
			return null;
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private Object run(Object[] a) {
		if (owner == null) return null;
		if (target == NAME) return a[0];
		Class cls = Ralriria_Reflect.loadClass(owner);
		if (target == NEW) return Ralriria_Reflect.newInstance(owner, types(path[0]), a);
		Object obj = null;
		int from = 0;
		switch (target) {
		case SELF:
			obj = a.length > 0 ? a[0] : null;
			from = 1;
			if (obj == null) return null;
			break;
		case INVENTORY:
			obj = ((EntityPlayer) a[0]).inventory;
			from = 1;
			break;
		case CLIENT:
			obj = Minecraft.getMinecraft();
			if (obj == null) return null;
			break;
		case SERVER:
			obj = MinecraftServer.getServer();
			if (obj == null) return null;
			break;
		case WORLD:
			if (a.length > 0 && a[0] instanceof World) obj = a[0];
			else if (a.length > 0 && a[0] instanceof Entity) obj = ((Entity) a[0]).worldObj;
			String last = path[path.length - 1];
			int params = last.endsWith("()") || !last.contains("(") ? 0 : last.split(",").length;
			if (obj != null && a.length > params) from = 1;
			if (obj == null) obj = currentWorld();
			break;
		}
		Object[] args = java.util.Arrays.copyOfRange(a, from, a.length);
		for (int i = 0; i < path.length; i++) {
			Class c = obj != null ? obj.getClass() : cls;
			Object[] hopArgs = i == path.length - 1 ? args : new Object[0];
			String hop = path[i];
			int p = hop.indexOf('(');
			if (p < 0) {
				Field f = Ralriria_Reflect.field(c, hop);
				if (f == null) throw new RuntimeException("Ralriria_AS: no field " + c.getSimpleName() + "." + hop);
				obj = access(f, obj, hopArgs);
			} else {
				obj = Ralriria_Reflect.invoke(Ralriria_Reflect.method(c, hop.substring(0, p), types(hop.substring(p)), 0), obj, hopArgs);
			}
		}
		return obj;
	}

	/** The client's world, else the first server world. */
	private static World currentWorld() {
		Minecraft mc = Minecraft.getMinecraft();
		if (mc != null && mc.theWorld != null) return mc.theWorld;
		return MinecraftServer.getServer() != null ? MinecraftServer.getServer().worldServers[0] : null;
	}

	private static Class[] types(String params) {
		String s = params.substring(1, params.length() - 1);
		if (s.isEmpty()) return new Class[0];
		String[] names = s.split(",");
		Class[] types = new Class[names.length];
		for (int i = 0; i < names.length; i++) {
			switch (names[i]) {
			case "int": types[i] = int.class; break;
			case "float": types[i] = float.class; break;
			case "double": types[i] = double.class; break;
			case "boolean": types[i] = boolean.class; break;
			case "byte": types[i] = byte.class; break;
			case "String": types[i] = String.class; break;
			case "Class": types[i] = Class.class; break;
			default: types[i] = Ralriria_Reflect.loadClass(names[i]);
			}
		}
		return types;
	}
}
