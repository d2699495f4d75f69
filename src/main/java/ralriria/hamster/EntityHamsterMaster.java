/*
 * Drives a tameable hamster creature by reaching the wrapped base entity through the reflective
 * Ralriria_AS accessors, with version-code checks choosing between differing constructor and
 * method signatures. Synced state lives in data-manager slots that entityInit registers: color
 * index, food stock, owner name, sitting, standing, angry and an effect counter. On the server,
 * onLivingUpdate scans for dropped seeds, eats from a stock capped at five, toggles standing and
 * passes control to actionToTargetFood. onUpdate counts down the ride and sitting cooldowns that
 * gate mountOrDismountEntity and setHamsterSitting. Interaction, damage, taming and breeding post
 * numbered effects that the client replays once in checkEffect, and both NBT loading and the color
 * index depend on one static texture list.
 */
package ralriria.hamster;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_CastHelper;
import ralriria.lib.Ralriria_EntityTameableMasterBasis;
import ralriria.lib.Ralriria_FileManager;
import ralriria.lib.Ralriria_IEntityAIPanic;
import ralriria.lib.Ralriria_IEntityTameable;
import ralriria.lib.Ralriria_Main;
import ralriria.lib.Ralriria_Reflect;

public class EntityHamsterMaster
		extends Ralriria_EntityTameableMasterBasis
		implements PacketConstantHamster {

	/**
	 * Item taken from equipment slot 0 during construction and returned unchanged by
	 * getHeldItemMainhand.
	 */
	public Object heldItem;

    /**
     * Dropped item entity the hamster is walking toward. It is cleared when that entity dies, when
     * a bite is taken, and whenever setPathToEntity receives null, so any code that drops the path
     * also drops this target.
     */
    private Object targetFood;
	/**
	 * Location built in the constructor from the randomly chosen default color.
	 * getResourceLocation returns it until the cached resourceLocation below exists.
	 */
	private Object defaultResourceLocation;
	/**
	 * Cached texture location; setResourceLocation ignores null, so once set it is only replaced,
	 * never cleared.
	 */
	private Object resourceLocation;
	/**
	 * Countdown of updates spent beside a food item before a bite is taken; reset to 20 whenever
	 * the target is lost or plain seeds are eaten.
	 */
	private int stackCount;
	/**
	 * Updates that must pass before stored food may be eaten at random; eatFood resets it to 5000.
	 */
	private int eatCount;
	/**
	 * Update budget for standing; it must run down before the 1-in-sitFrequency chance to stop
	 * standing is tried.
	 */
	private int standCount;
	/**
	 * Server-side lockout after mounting or dismounting: set to 2 and decremented in onUpdate, so
	 * a second paper use in the next update is ignored.
	 */
	private int rideCooldown;
	/**
	 * Denominators of 1-in-N chances per update: 900 for eating stored food, 10 for leaving the
	 * standing pose, 400 for starting it.
	 */
	private int eatFoodFrequency;
	private int sitFrequency;
	private int standingFrequency;
	/**
	 * While above zero on the server, setHamsterSitting does nothing; onUpdate counts it down by
	 * one per update.
	 */
	private int sittingCooldown;
	private boolean mountFlag;
	private boolean isCheckInteract;
	private boolean packetInit;
	private boolean look;
	/**
	 * Last values written by the sit and stand setters; they let those setters skip repeated
	 * writes and start the sitting cooldown only when the value really changes.
	 */
	private boolean tempHamsterSitting;
	private boolean tempHamsterStanding;
	/**
	 * Index of the default color, -1 until getHamsterDefaultColorInt first picks one at random;
	 * kept per instance.
	 */
	private int defaultColorInt = -1;
	/**
	 * Owner name and texture name handed in at construction; held here because the synced slots
	 * exist only after entityInit, which applies them.
	 */
	private String tempHamsterOwnerName;
	private String tempTextureName;

	/**
	 * Data-manager slot numbers assigned by entityInit; 0 means not yet registered, which is the
	 * guard entityInit checks.
	 */
	private int textureNameId;
	private int foodStackCountId;
	private int ownerStringId;
	private int isSittingId;
	private int isStandingId;
	private int isAngryId;
	private int effectId;

	private Ralriria_IEntityAIPanic aiPanic;
	/**
	 * Highest effect counter already shown on this client; checkEffect plays an effect only when
	 * the synced counter is above it.
	 */
	private int alreadyClientEffect;

	/**
	 * Throttles the dropped-food scan in onLivingUpdate to once every 10 updates.
	 */
	private int targetFoodCount;

	/**
	 * Item objects resolved once by name and shared by every hamster; equality against them
	 * identifies plain food and breeding food.
	 */
	static Object	wheat_seeds;
	static Object	pumpkin_seeds;

	/**
	 * Texture names for all colors, shared statically and built once. The synced color slot stores
	 * an index into this list, and NBT loading rejects any color name that is not in it.
	 */
	private static List<String> hamsterColorList;

	/**
	 * Builds the hamster from a parameter map. An "Integer" entry selects a color index and a
	 * "String" entry an owner name; both are parked in temp fields for entityInit.
	 */
	public EntityHamsterMaster(HashMap<String, Object> map) {
		super(map);
		// A disabled mod kills the entity at once and returns before any setup, so every field
		// keeps its Java default, including slot numbers of 0.
		if (!Ralriria_Main.isModUserEnabled("ralriria.hamster.modc_Hamster")) {
			setDead();
			return;
		}
		int version = Ralriria_Main.getMinecraftVersion();
		boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
		setMaxHealth(10.0D);
		modc_Hamster.mDebug("EntityHamsterMaster init getMaxHealth()=" + Ralriria_AS.get(base.getClass(), "getMaxHealth", base));
		// The yOffset is 0 above version code 179 and 0.2 otherwise. The 0.3 by 0.3 size feeds
		// getEyeHeight (0.3 × 0.8 = 0.24) and getMountedYOffset (0.3).
		Ralriria_AS.set(Ralriria_AS.entityYOffset, new Object[] { base, version > 179 ? 0.0F : 0.2F });
		Ralriria_AS.set(Ralriria_AS.entitySetSize, new Object[] { base, 0.3F, 0.3F });
		look = false;
		tempHamsterSitting = false;
		heldItem = super.getItemStackFromSlot(0);
		stackCount = 20;
		eatCount = 5000;
		standCount = 30;
		rideCooldown = 0;
		standingFrequency = 400;
		sitFrequency = 10;
		eatFoodFrequency = 900;
		sittingCooldown = 0;
		alreadyClientEffect = 0;
		packetInit = false;
		tempHamsterOwnerName = "";

		// Looked up only while still null, so the first hamster constructed resolves both items
		// for all later ones.
		if (wheat_seeds == null) wheat_seeds = Ralriria_AS.get(Ralriria_AS.getItem, "wheat_seeds");
		if (pumpkin_seeds == null) pumpkin_seeds = Ralriria_AS.get(Ralriria_AS.getItem, "pumpkin_seeds");

		// The color list must exist before a default color is drawn, because
		// getHamsterDefaultColorInt picks a random index below the list size.
		hamsterColorInitialize();
		String texture = getHamsterColor(getHamsterDefaultColorInt());
		defaultResourceLocation = Ralriria_AS.get(Ralriria_AS.newResourceLocation, texture);
		// A supplied index sets the texture location at once. Its name goes to tempTextureName so
		// entityInit can write it to the synced slot; for example index 2 selects the third list
		// entry.
		if (map.containsKey("Integer")) {
			int i = Ralriria_CastHelper.Int(map.get("Integer"));
			setTextureColor(i);
			texture = getHamsterColor(i);
			tempTextureName = texture;
		}
		if (map.containsKey("String")) {
			String s = Ralriria_CastHelper.String(map.get("String"));
			tempHamsterOwnerName = s;
		}

		modc_Hamster.Debug("ID:"+getEntityId()+" : "+texture);

		initAiSetting();
		// The server gives a small upward velocity of 0.1. The client instead re-applies its
		// current coordinates through setPositionAndUpdate.
		if (!isRemote) {
			Ralriria_AS.set(Ralriria_AS.entitySetVelocity, new Object[] { base, 0.0D, 0.1D, 0.0D });
		} else {
			double posX = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { base });
			double posY = Ralriria_AS.getDouble(Ralriria_AS.entityPosY, new Object[] { base });
			double posZ = Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { base });
			setPositionAndUpdate(posX, posY, posZ);
		}
		modc_Hamster.mDebug("EntityHamsterMaster init end. isRemote="+isRemote
				+" entityID="+Ralriria_AS.getInt(Ralriria_AS.entityEntityID, new Object[] { base }));
	}

	/**
	 * Fills the base entity's AI task list. Each task is added with a number that Minecraft's task
	 * list uses as priority, lower first. Swimming, panic and owner-hurt-by share 1, and watching
	 * and idle looking come last at 7 and 8. Older version codes take float speeds and
	 * EntityLiving-typed constructors; newer ones take doubles and EntityCreature or EntityAnimal.
	 */
	private void initAiSetting() {
		int version = Ralriria_Main.getMinecraftVersion();
		Ralriria_AS.set(Ralriria_AS.pathNavigateGroundFunc_179690_a, new Object[] {
				Ralriria_AS.get(Ralriria_AS.entityLivingGetNavigator, new Object[] { base }),
				true
		});
		Object tasks = Ralriria_AS.get(Ralriria_AS.entityLivingTasks, new Object[] {
				base
		});
		Object entityAISwimming = Ralriria_Main.newRalririaCharacteristicObject("Ralriria_EntityAISwimming", new Object[] { EntityAISwimmingHamster.class, base, this });
		Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
				tasks, 1,
				entityAISwimming
		});
		Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
				tasks, 3,
				Ralriria_Reflect.newInstance("EntityAILeapAtTarget",
						new Class[] { Ralriria_Reflect.loadClass("EntityLiving"), float.class },
						new Object[] { base, 0.4F })
		});
		// Above version code 159 the panic speed is 1.0 + speedD1 = 2.0, and the melee task class
		// name switches above 189. The older branch passes 2.0F directly.
		if (version > 159) {
			double speedD1 = 1.0D;
			aiPanic = (Ralriria_IEntityAIPanic) Ralriria_Main.newRalririaCharacteristicObject("Ralriria_EntityAIPanic", new Object[] { EntityAIPanicAllDamageHamster.class, base, this, 1.0D + speedD1 });
			Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
					tasks, 4,
					Ralriria_Reflect.newInstance((version > 189 ? "EntityAIAttackMelee" : "EntityAIAttackOnCollide"),
							new Class[] { Ralriria_Reflect.loadClass("EntityCreature"), double.class, boolean.class },
							new Object[] { base, 1.0D, true })
			});
			Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
					tasks, 5,
					Ralriria_Reflect.newInstance("EntityAIMate",
							new Class[] { Ralriria_Reflect.loadClass("EntityAnimal"), double.class },
							new Object[] { base, 1.0D })
			});
			Object entityAIWander = Ralriria_Main.newRalririaCharacteristicObject("Ralriria_EntityAIWander", new Object[] { EntityAIWanderHamster.class, base, this, speedD1 });
			Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
					tasks, 6, entityAIWander
			});
		} else {
			aiPanic = (Ralriria_IEntityAIPanic) Ralriria_Main.newRalririaCharacteristicObject("Ralriria_EntityAIPanic", new Object[] { EntityAIPanicAllDamageHamster.class, base, this, 2.0F });
			Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
					tasks, 4,
					Ralriria_Reflect.newInstance("EntityAIAttackOnCollide",
							new Class[] { Ralriria_Reflect.loadClass("EntityLiving"), float.class, boolean.class },
							new Object[] { base, 1.0F, true })
			});
			Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
					tasks, 5,
					Ralriria_Reflect.newInstance("EntityAIMate",
							new Class[] { Ralriria_Reflect.loadClass("EntityAnimal"), float.class },
							new Object[] { base, 1.0F })
			});
			Object entityAIWander = Ralriria_Main.newRalririaCharacteristicObject("Ralriria_EntityAIWander", new Object[] { EntityAIWanderHamster.class, base, this, 1.0F });
			Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
					tasks, 6, entityAIWander
			});
		}
		// Panic is added after the branch and kept in a field, because
		// updateEntityActionStateHamster and actionToTargetFood switch it off while food is being
		// chased.
		Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
				tasks, 1,
				aiPanic
		});
		Object entityAIWatchClosest = Ralriria_Main.newRalririaCharacteristicObject("Ralriria_EntityAIWatchClosest", new Object[] { EntityAIWatchClosestHamster.class, base, this, Ralriria_Reflect.loadClass("EntityPlayer"), 8.0F });
		Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
				tasks, 7, entityAIWatchClosest
		});
		Object entityAILookIdle = Ralriria_Main.newRalririaCharacteristicObject("Ralriria_EntityAILookIdle", new Object[] { EntityAILookIdleHamster.class, base, this });
		Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
				tasks, 8, entityAILookIdle
		});
		Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
				tasks, 1,
				Ralriria_Reflect.newInstance("EntityAIOwnerHurtByTarget",
						new Class[] { Ralriria_Reflect.loadClass("EntityTameable") },
						new Object[] { base })
		});
		Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
				tasks, 2,
				Ralriria_Reflect.newInstance("EntityAIOwnerHurtTarget",
						new Class[] { Ralriria_Reflect.loadClass("EntityTameable") },
						new Object[] { base })
		});
		// The revenge-target constructor gains a Class array parameter above version code 179; an
		// empty array is passed, and the boolean argument stays true in every branch.
		if (version > 159) {
			Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
					tasks, 3,
					Ralriria_Reflect.newInstance("EntityAIHurtByTarget",
							(version > 179 ? 
									new Class[] { Ralriria_Reflect.loadClass("EntityCreature"), boolean.class, Class[].class } :
										new Class[] { Ralriria_Reflect.loadClass("EntityCreature"), boolean.class }),
							(version > 179 ? 
									new Object[] { base, true, new Class[0] } :
										new Object[] { base, true })
					)
			});
		} else {
			Ralriria_AS.set(Ralriria_AS.entityAITasksAddTask, new Object[] {
					tasks, 3,
					Ralriria_Reflect.newInstance("EntityAIHurtByTarget",
							new Class[] { Ralriria_Reflect.loadClass("EntityLiving"), boolean.class },
							new Object[] { base, true })
			});
		}
		// isAIDisabled returns false in this class, so this call leaves AI running unless a
		// subclass changes it.
		setNoAI(isAIDisabled());
	}

	/**
	 * Returns the display name. A dead hamster with no name gets the translated species name, and
	 * every dead hamster has the translated word for position and its coordinates appended, for
	 * example "Hamster <position>(10.5, 64.0, -3.2)".
	 */
	@Override
	public String getName()
    {
    	boolean isDead = Ralriria_AS.getBoolean(Ralriria_AS.entityIsDead, new Object[] { base });
		int version = Ralriria_Main.getMinecraftVersion();
    	String s = super.getName();
    	// A non-empty name is kept. Otherwise a dead hamster gets its translation, through
    	// LanguageMap above version code 189 and StatCollector below. A living hamster keeps s as
    	// it was, which may be null or empty.
    	s = s != null && !s.isEmpty() ? s : isDead ? version > 189 ?
    			Ralriria_AS.getString("LanguageMap", "translateKey", new Class[] { String.class },
    			Ralriria_AS.get("LanguageMap", "getInstance"), new Object[] { "entity.EntityHamster.name" }) :
    			Ralriria_AS.getString("StatCollector", "translateToLocal", new Class[] { String.class }, new Object[] { "entity.EntityHamster.name" }) : s;
        if (isDead) {
        	double posX = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { base });
        	double posY = Ralriria_AS.getDouble(Ralriria_AS.entityPosY, new Object[] { base });
        	double posZ = Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { base });
        	s = s+" "+(version > 189 ?
        			Ralriria_AS.getString("LanguageMap", "translateKey", new Class[] { String.class },
        			Ralriria_AS.get("LanguageMap", "getInstance"), new Object[] { "position" }) :
        			Ralriria_AS.getString("StatCollector", "translateToLocal", new Class[] { String.class }, new Object[] { "position" }))
        			+"("+posX+", "+posY+", "+posZ+")";
        }
        return s;
    }

	/**
	 * Reports a custom name for a tamed hamster that is dead, which pairs with getName adding the
	 * position text.
	 */
	@Override
	public boolean hasCustomName() {
		if (isTamed() && Ralriria_AS.getBoolean(Ralriria_AS.entityIsDead, new Object[] { base })) return true;
		return super.hasCustomName();
    }

	public boolean isAIEnabled() {
		return true;
	}

	public boolean isAIDisabled() {
		return false;
	}

	/**
	 * Writes movement speed 0.3 and maximum health 10 onto the base entity; the constructor sets
	 * the same maximum health again.
	 */
	public void applyEntityAttributes()
    {
		base.setMovementSpeed(0.30000001192092896D);
		base.setMaxHealth(10.0D);
		boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
		modc_Hamster.mDebug("applyEntityAttributes isRemote="+isRemote);
	}

	/**
	 * Later calls return the cached location. On the call that first builds it from the current
	 * color, the default location is returned instead.
	 */
	public Object getResourceLocation() {
		if (resourceLocation != null) return resourceLocation;
		String s = getHamsterColor();
		if (s != null && !s.isEmpty()) {
			Object resourceLocation = Ralriria_Main.newResourceLocation(s);
			setResourceLocation(resourceLocation);
		}
		return defaultResourceLocation;
	}

	public void setResourceLocation(Object resourceLocation) {
		if (resourceLocation != null) this.resourceLocation = resourceLocation;
	}

	/**
	 * Accepts a cached location that is already a String; otherwise asks the location object for
	 * its resource path.
	 */
	public String getTexture()
    {
		Object resourceLocation = getResourceLocation();
        return resourceLocation instanceof String ? (String) resourceLocation : Ralriria_AS.getString(Ralriria_AS.resourceLocationGetResourcePath, new Object[] { resourceLocation });
    }

	/**
	 * Draws a uniformly random entry from a copy of the shared color list, using the entity's own
	 * random source.
	 */
	private String getRandomHamsterColor() {
		ArrayList tempList = Ralriria_Main.copyArrayList(hamsterColorList);
		modc_Hamster.Debug("getRandomHamsterColor() tempList="+tempList);
		Random rand = getRNG();
		Object o = tempList.get(rand.nextInt(tempList.size()));
		modc_Hamster.Debug("getRandomHamsterColor() o="+o);
		return Ralriria_CastHelper.String(o);
	}

	/**
	 * Maps an index to a color name. With 4 colors, index 2 returns entry 2, while -1 or 7 fall
	 * back to the default index's entry. If that default is also out of range, the result is null.
	 */
	private String getHamsterColor(int i) {
		if (hamsterColorList != null && !hamsterColorList.isEmpty() &&
				i > -1 && hamsterColorList.size() > i) return hamsterColorList.get(i);
		int defaultIndex = getHamsterDefaultColorInt();
		return hamsterColorList.size() > defaultIndex ? hamsterColorList.get(defaultIndex) : null;
	}

	/**
	 * Reverse lookup from the synced color name to its list position, falling back to the default
	 * index when the name is not listed.
	 */
	private int getHamsterColorInt() {
		int i = hamsterColorList.indexOf(getHamsterColor());
		modc_Hamster.Debug("getHamsterColorInt() getHamsterColor()="+getHamsterColor());
		return i > -1 ? i : getHamsterDefaultColorInt();
	}

	/**
	 * Picks the default color on first call and keeps it for this instance. If the list is empty
	 * the index stays -1, an error is reported and 0 is returned.
	 */
	private int getHamsterDefaultColorInt() {
		if (defaultColorInt < 0) {
			Random rand = getRNG();
			int size = hamsterColorList.size();
			if (size > 0) defaultColorInt = rand.nextInt(size);
		}
		if (defaultColorInt < 0) {
			String ss = "getHamsterDefaultColorInt() defaultColorInt < 0 error !! hamsterColorList="+hamsterColorList;
			modc_Hamster.Debug(ss);
			Ralriria_Main.setRuntimeException(ss);
			return 0;
		}
		return defaultColorInt;
	}

	/**
	 * Plain flag with getter and setter; nothing else in this class reads or writes it.
	 */
	public boolean getPacketInit() {
		return packetInit;
	}

	public void setPacketInit(boolean b) {
		packetInit = b;
	}

	/**
	 * Fills the shared list only while it is null or empty, so the resource scan normally runs
	 * once per process. An empty result is reported as a runtime error.
	 */
	private void hamsterColorInitialize() {
		if (hamsterColorList == null || hamsterColorList.isEmpty()) {
			hamsterColorList = hamsterColorInitialize(new ArrayList<String>());
			if (hamsterColorList == null || hamsterColorList.isEmpty()) {
				String ss = "EntityHamsterMaster hamsterColorInitialize hamsterColorList == null error !!";
				Ralriria_Main.setRuntimeException(ss);
			}
		}
	}

	/**
	 * Collects every class-loader resource whose path contains "hamster_" and ".png" and converts
	 * it into a texture name. Above version code 159, "x/assets/foo/tex/hamster_1.png" becomes
	 * "foo:tex/hamster_1.png", the folder after assets/ acting as the resource domain.
	 */
	private List<String> hamsterColorInitialize(List list) {
		boolean debug = false;
		if (debug) modc_Hamster.Debug("hamsterColorInitialize");
		int version = Ralriria_Main.getMinecraftVersion();
		// Release builds below version code 160 use the zip-based scan instead.
		if (Ralriria_Main.isRelease() && version < 160) return oldHamsterColorInitialize(list);
		final String s = "hamster_";
		final String s1 = ".png";
		try {
			LinkedList<String> resourcesList = Ralriria_FileManager.getClassLoaderResourcesList(getClass());
			if (debug) modc_Hamster.Debug("hamsterColorInitialize resourcesList="+resourcesList);
			for (String s2 : resourcesList) {
				if (debug) modc_Hamster.Debug("hamsterColorInitialize resourceName="+s2);
				// Both tests only check that the substring occurs somewhere in the path, not
				// where.
				if (s2.indexOf(s) > -1 && s2.lastIndexOf(s1) > -1) {
					String s3 = s2;
					int i = s2.indexOf("assets/");
					if (i > -1) {
						if (Ralriria_Main.getMinecraftVersion() > 159) {
							s3 = s2.substring(i + 7);
							i = s3.indexOf("/");
							if (i > -1) {
								String folder = s3.substring(0, i);
								// /assets/{folder(mod id name)}/{/url}
								s3 = folder + ":" + s3.substring(i + 1);
							}
						} else {
							// Older version codes keep the path from one character before
							// "assets/", so ".../assets/x.png" keeps its leading slash.
							s3 = s2.substring(i - 1);
						}
					}
					// s3 starts as the full path and is never set to null, so every matching
					// resource reaches the list.
					if (s3 != null) {
						list.add(s3);
						modc_Hamster.lDebug("Load Hamster Color: " + s3);
					}
				}
			}
		} catch (Exception exception1) {
			exception1.printStackTrace();
		}
		if (debug) modc_Hamster.Debug("hamsterColorInitialize end. list="+list);
		return list;
	}

	/**
	 * Scans the entries of every mod zip whose file name contains "Hamster" and adds those whose
	 * names contain "hamster_" and ".png", each prefixed with "/" when it lacks a leading slash.
	 */
	private List<String> oldHamsterColorInitialize(List list) {
		boolean debug = false;
		if (debug) modc_Hamster.Debug("oldHamsterColorInitialize()");
		try {
			Ralriria_AS.getFile(Ralriria_AS.minecraftMcDataDir, new Object[0]).getPath();
			String s1 = "Hamster";
			List<ZipFile> zipList = Ralriria_FileManager.getModsZipFileList();
    		for (ZipFile zipFile : zipList) {
    			if (zipFile.getName().indexOf(s1) < 0) continue;
    			Enumeration enumeration = zipFile.entries();
    			while (enumeration.hasMoreElements()) {
    				ZipEntry zipentry = zipFile.getEntry(enumeration.nextElement().toString());
    				String name = zipentry.getName();
    				if (name.indexOf("hamster_") > -1 && name.lastIndexOf(".png") > -1) {
    					if (name.indexOf("/") != 0) name = "/"+name;
    					modc_Hamster.lDebug("oldHamsterColorInitialize Load Hamster Color from zip : "+name);
    					list.add(name);
    				}
    			}
    		}
		} catch (Exception exception1) {
			exception1.printStackTrace();
		}
		return list;
	}

	/**
	 * Registers the seven synced slots at consecutive numbers starting at the base entity's
	 * current entry count. With a count of 17, texture is 17, food stack 18, owner 19, sitting 20,
	 * standing 21, angry 22 and effect 23.
	 */
	public void entityInit() {
		// A texture slot number already set means the slots are registered, so repeat calls do
		// nothing.
		if (textureNameId > 0) return;
		int i = base.getEntityDataManagerEntriesCount();
		modc_Hamster.lDebug("entityInit i="+i);
		// Fewer than 3 existing entries is reported as an error, and all slot numbers stay 0.
		if (i < 3) {
			String ss = "EntityHamsterMaster entityInit error !! i=";
			Ralriria_Main.setRuntimeException(ss);
			return;
		}
		textureNameId = i;
		// The color slot starts at -1, which getHamsterColor treats as out of range and answers
		// with the default color.
		base.entityDataManagerRegister(new Class[] { Integer.class }, textureNameId, -1);
		i++;
		foodStackCountId = i;
		base.entityDataManagerRegister(new Class[] { Integer.class }, foodStackCountId, 0);
		i++;
		ownerStringId = i;
		base.entityDataManagerRegister(new Class[] { String.class }, ownerStringId, "");
		i++;
		isSittingId = i;
		base.entityDataManagerRegister(new Class[] { Boolean.class }, isSittingId, false);
		i++;
		isStandingId = i;
		base.entityDataManagerRegister(new Class[] { Boolean.class }, isStandingId, false);
		i++;
		isAngryId = i;
		base.entityDataManagerRegister(new Class[] { Boolean.class }, isAngryId, false);
		i++;
		effectId = i;
		base.entityDataManagerRegister(new Class[] { Integer.class }, effectId, 0);
		i++;
		// The constructor's parked color and owner are written only now, because their slots did
		// not exist before registration.
		if (tempTextureName != null && !tempTextureName.isEmpty())
			setHamsterColor(tempTextureName);
		if (tempHamsterOwnerName != null && !tempHamsterOwnerName.isEmpty())
			setHamsterOwner(tempHamsterOwnerName);
	}

	/**
	 * Saves Angry, Owner, Color and foodStackCount after the base data. A missing owner is saved
	 * as an empty string, which means untamed when read back.
	 */
	@Override
	public void writeEntityToNBT(Object nbttagcompound) {
		super.writeEntityToNBT(nbttagcompound);

		boolean debug = false;
		if (debug) {
			double posX = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { base });
			double posY = Ralriria_AS.getDouble(Ralriria_AS.entityPosY, new Object[] { base });
			double posZ = Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { base });
			modc_Hamster.lDebug("EntityHamsterMaster writeEntityToNBT entityID="
					+Ralriria_AS.getInt(Ralriria_AS.entityEntityID, new Object[] { base })+" posX="+posX+" posY="+posY+" posZ="+posZ);
			modc_Hamster.mDebug("EntityHamsterMaster writeEntityToNBT isHamsterAngry()="+isHamsterAngry());
			modc_Hamster.mDebug("EntityHamsterMaster writeEntityToNBT isHamsterSitting()="+isHamsterSitting());
		}
		Ralriria_AS.set(Ralriria_AS.nbttagcompoundSetBoolean, new Object[] { nbttagcompound, "Angry", isHamsterAngry() });
		if (getHamsterOwner() == null) {
			if (debug) modc_Hamster.mDebug("EntityHamsterMaster writeEntityToNBT getHamsterOwner() == null.");
			Ralriria_AS.set(Ralriria_AS.nbttagcompoundSetString, new Object[] { nbttagcompound, "Owner", "" });
		} else {
			if (debug) modc_Hamster.mDebug("EntityHamsterMaster writeEntityToNBT getHamsterOwner()="+getHamsterOwner());
			Ralriria_AS.set(Ralriria_AS.nbttagcompoundSetString, new Object[] { nbttagcompound, "Owner", getHamsterOwner() });
		}
		String texture = getHamsterColor();
		if (debug) modc_Hamster.mDebug("EntityHamsterMaster writeEntityToNBT texture="+texture);
		// A color that is empty or not in the list is replaced by a random valid one, which is
		// also written to the live entity, so the saved name always passes the check in
		// readEntityFromNBT.
		if (texture == null || texture.isEmpty() || hamsterColorList.indexOf(texture) <= -1)
        {
			texture = getRandomHamsterColor();
			if (debug) modc_Hamster.mDebug("EntityHamsterMaster writeEntityToNBT getRandomHamsterColor texture="+texture);
			setHamsterColor(texture);
        }
		Ralriria_AS.set(Ralriria_AS.nbttagcompoundSetString, new Object[] { nbttagcompound, "Color", texture });
		if (debug) modc_Hamster.mDebug("EntityHamsterMaster writeEntityToNBT getFoodStackCount()="+getFoodStackCount());
        Ralriria_AS.set(Ralriria_AS.nbttagcompoundSetInteger, new Object[] { nbttagcompound, "foodStackCount", getFoodStackCount() });

		if (debug) modc_Hamster.mDebug("EntityHamsterMaster writeEntityToNBT end.");
	}

	/**
	 * Restores anger, sitting and the owner before the color. A missing or unknown color kills the
	 * entity and returns before the food stock is restored or the hamster is registered.
	 */
	@Override
	public void readEntityFromNBT(Object nbttagcompound) {
		super.readEntityFromNBT(nbttagcompound);

		boolean debug = false;
		double posX = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { base });
		double posY = Ralriria_AS.getDouble(Ralriria_AS.entityPosY, new Object[] { base });
		double posZ = Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { base });
		if (debug) {
			modc_Hamster.lDebug("EntityHamsterMaster readEntityFromNBT entityID="
					+Ralriria_AS.getInt(Ralriria_AS.entityEntityID, new Object[] { base })+" posX="+posX+" posY="+posY+" posZ="+posZ);
			modc_Hamster.lDebug("EntityHamsterMaster readEntityFromNBT entityUniqueID="+Ralriria_AS.getUUID(Ralriria_AS.entityGetUniqueID, new Object[] { base }));
		}
		boolean angry = Ralriria_AS.getBoolean(Ralriria_AS.nbttagcompoundGetBoolean, new Object[] { nbttagcompound, "Angry" });
		if (debug) modc_Hamster.mlDebug("EntityHamsterMaster readEntityFromNBT angry="+angry);
		setHamsterAngry(angry);
		boolean sitting = Ralriria_AS.getBoolean(Ralriria_AS.nbttagcompoundGetBoolean, new Object[] { nbttagcompound, "Sitting" });
		if (debug) modc_Hamster.mlDebug("EntityHamsterMaster readEntityFromNBT sitting="+sitting);
		setHamsterSitting(sitting);

		String ownerName = Ralriria_AS.getString(Ralriria_AS.nbttagcompoundGetString, new Object[] { nbttagcompound, "Owner" });
		String texture = Ralriria_AS.getString(Ralriria_AS.nbttagcompoundGetString, new Object[] { nbttagcompound, "Color" });
		if (debug) modc_Hamster.mlDebug("EntityHamsterMaster readEntityFromNBT texture="+texture);
		// An empty owner string is skipped, so the owner slot keeps whatever it held before,
		// usually empty.
		if (ownerName != null && !ownerName.isEmpty()) {
			if (debug) modc_Hamster.mlDebug("EntityHamsterMaster readEntityFromNBT ownerName="+ownerName);
			setHamsterOwner(ownerName);
		}
		// The saved color must be a member of the current list. A save made with a texture that is
		// no longer bundled is discarded by killing the entity.
		if (texture == null || texture.isEmpty() || !hamsterColorList.contains(texture)) {
			modc_Hamster.lDebug("EntityHamsterMaster readEntityFromNBT texture error !! set dead.");
			setDead();
			return;
		}
		setHamsterColor(texture);
		int foodStackCount = Ralriria_AS.getInt(Ralriria_AS.nbttagcompoundGetInteger, new Object[] { nbttagcompound, "foodStackCount" });
		if (debug) modc_Hamster.mlDebug("EntityHamsterMaster readEntityFromNBT foodStackCount="+foodStackCount);
		setFoodStackCount(foodStackCount);
        // Registers the loaded hamster with ServerHamster; addHamster does nothing on the client.
        addHamster();
	}

	/**
	 * Returns the living-data argument unchanged and ignores difficulty; the spawn-egg variant
	 * forwards here with a null difficulty.
	 */
	public Object onInitialSpawn(Object difficultyInstance, Object iEntityLivingData)
    {
        return iEntityLivingData;
    }

	public Object onSpawnWithEgg(Object entityLivingData)
    {
        return onInitialSpawn(null, entityLivingData);
    }

	/**
	 * Server-only registration; the client returns before reaching ServerHamster.
	 */
	private void addHamster() {
		boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
		if (isRemote) return;
		ServerHamster.addHamster(base);
	}

	/**
     * Can despawn.
     */
    public boolean canDespawn() {
    	return false;
    }

	/**
	 * Eye height is 80% of the entity height, for example 0.24 for the 0.3 size set in the
	 * constructor.
	 */
	public float getEyeHeight()
    {
        return Ralriria_AS.getFloat(Ralriria_AS.entityHeight, new Object[] { base }) * 0.8F;
    }

	/**
	 * While carried by a player, a player of the side-specific class (EntityOtherPlayerMP on the
	 * client, EntityPlayerMP on the server) gives a fixed 1.62. Any other carrier gives that
	 * carrier's yOffset, and a hamster that is not carried returns its own yOffset.
	 */
	public double getYOffset() {
		boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
		if (isRidingPlayer()) {
			Object ridingEntity = getRidingEntity2();
			Class EntityOtherPlayerMP = isRemote ? Ralriria_Reflect.loadClass("EntityOtherPlayerMP") : null;
			Class EntityPlayerMP = !isRemote ? Ralriria_Reflect.loadClass("EntityPlayerMP") : null;
			boolean inRiderClass = (
					(isRemote && EntityOtherPlayerMP != null && EntityOtherPlayerMP.isInstance(ridingEntity)) |
					(!isRemote && EntityPlayerMP != null && EntityPlayerMP.isInstance(ridingEntity)));
			return inRiderClass ? 1.62D : Ralriria_AS.getFloat(Ralriria_AS.entityYOffset, new Object[] { ridingEntity });
		}
        return Ralriria_AS.getFloat(Ralriria_AS.entityYOffset, new Object[] { base });
    }

	/**
	 * Both single-argument entry points route to the three-argument form with no hand and no
	 * stack, so the held item is then read from the player's current inventory slot.
	 */
	public boolean interact(Object entityplayer) {
		return processInteract(entityplayer, null, null);
	}

	public boolean processInteract(Object entityplayer) {
		return processInteract(entityplayer, null, null);
	}

	/**
	 * Above version code 189, a main-hand interaction first stores player, hand and stack as an
	 * array under the free-variable key "tempProcessInteractData". A missing stack is then taken
	 * from the player's current item before hamsterInteract decides the result.
	 */
	public boolean processInteract(Object entityplayer, Object enumHand, Object itemStack) {

		boolean debug = false;
		if (debug) modc_Hamster.mDebug("processInteract start. enumHand="+enumHand);
		int version = Ralriria_Main.getMinecraftVersion();
		boolean flag = version > 189;
		Object[] o = null;
		String s = flag ? "tempProcessInteractData" : null;
		if (flag) {
			if (enumHand != null && enumHand.equals(Ralriria_AS.getEnum("EnumHand", "MAIN_HAND"))) {
				o = new Object[] { entityplayer, enumHand, itemStack };
				setFreeVariable(s, o);
				if (debug) modc_Hamster.mDebug("processInteract MAIN_HAND");
			}
		}
		if (itemStack == null) itemStack = Ralriria_AS.get(Ralriria_AS.entityPlayerInventoryGetCurrentItem, new Object[] { entityplayer });
		return hamsterInteract(entityplayer, enumHand, itemStack);
	}

	/**
	 * Breeding food is handled first, whatever the taming state. An untamed hamster given wheat
	 * seeds goes through the taming attempt. A tamed one eats seeds or mounts on paper; any other
	 * item, or an empty hand, toggles its sitting state.
	 */
	private boolean hamsterInteract(Object entityplayer, Object enumHand, Object itemStack)
    {
		boolean debug = false;
		if (isBreedingItem(itemStack)) {
			breedingSetting(entityplayer, enumHand, itemStack);
			isCheckInteract = true;
			return true;
		}
		Object item = itemStack != null ? Ralriria_AS.get(Ralriria_AS.itemStackGetItem, new Object[] { itemStack }) : null;
		boolean isTamed = isHamsterTamed();
		if (!isTamed) {
			if (debug) modc_Hamster.mDebug("hamsterInteract 2 !isHamsterTamed");
			// Plain seeds on an untamed hamster return the taming attempt's result, which is false
			// on the client and true on the server.
			if (item != null && item.equals(wheat_seeds)) {
				addFoodStack();
				isCheckInteract = true;
				return interactSeedsNotTamed(itemStack, entityplayer);
			}
		} else {
			if (debug) modc_Hamster.mDebug("hamsterInteract 3 isHamsterTamed");
		}
		// This flag is set on every path that reaches here, including an untamed hamster offered a
		// non-seed item.
		isCheckInteract = true;
		if (debug) modc_Hamster.mDebug("hamsterInteract 4 item="+item);
		boolean flag = false;
		boolean b = false;
		if (item != null) {
			if (isTamed) {
				if (item.equals(wheat_seeds)) {
					addFoodStack();
					interactSeedsTamed(itemStack, entityplayer);
					flag = true;
				}
				else if(item.equals(Ralriria_AS.get(Ralriria_AS.getItem, "paper"))) {
					if (debug) modc_Hamster.mDebug("hamsterInteract paper " + base);
					interactPaperTamed(entityplayer);
					flag = true;
				}
			}
			// b is true when the bow item is an instance of the held item's class. A handled seed
			// or paper interaction then reports false instead of true.
			b = item.getClass().isInstance(Ralriria_AS.get(Ralriria_AS.getItem, "bow"));
			if (flag) return !b;
		}
		// A tamed hamster reaches the sit toggle when nothing above was handled, even with an
		// empty hand; the method still returns false.
		if (isTamed) {
			interactOthersTamed();
		}
		return false;
	}

	/**
	 * At growing age 0, it takes one item unless in creative mode or no player is given, clears
	 * target and anger, and sets inLove to 600. At any other age it only posts the smoke effect 2.
	 * It returns true only when love was set, which actionToTargetFood uses to post the
	 * love-hearts effect 4.
	 */
	private boolean breedingSetting(Object entityplayer, Object enumHand, Object itemStack) {
		boolean debug = false;
		boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
		boolean b = false;
		if (debug) modc_Hamster.lDebug("breedingSetting isRemote="+isRemote);
		int growingAge = getGrowingAge();
		if (debug) modc_Hamster.lDebug("breedingSetting growingAge="+growingAge);
		if (growingAge == 0) {
			if (entityplayer != null && Ralriria_AS.getEnum(Ralriria_AS.worldGetWorldInfoGetGameType, new Object[0]) !=
					Ralriria_AS.getEnum(Ralriria_AS.worldSettingsGameTypeCREATIVE, new Object[0])) {
				// In creative mode the item is not used up. An item from the ground comes with no
				// player; the caller has already taken it.
				itemStackStackSizeAdd(itemStack, -1, entityplayer);
			}
			setAttackTarget(null);
			setHamsterAngry(false);
			Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, new Object[] { base, 600 });
			Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { base, null });
			if (debug) modc_Hamster.lDebug("breedingSetting inLove="+Ralriria_AS.getInt(Ralriria_AS.entityAnimalInLove, new Object[] { base }));
			b = true;
		} else {
			if (debug) modc_Hamster.lDebug("breedingSetting growingAge="+growingAge);
			setEffect(2);
		}
		if (debug) modc_Hamster.lDebug("breedingSetting b="+b);
		if (debug) modc_Hamster.lDebug("breedingSetting isRemote="+isRemote+" end.");
		return b;
	}

	/**
	 * Finds the mate-eligible entity of the same runtime class within an 8-block expanded box,
	 * keeping the one with the smallest squared distance, and logs each candidate.
	 */
	private Object debugGetNearbyMate() {
		float f = 8.0F;
		Object theWorld = Ralriria_AS.get(Ralriria_AS.entityWorldObj, new Object[] { base });
		List list = Ralriria_AS.getList("World", "getEntitiesWithinAABB",
				new Class[] {
				Class.class, Ralriria_Reflect.loadClass("AxisAlignedBB")
		},
		theWorld, new Object[] {
				base.getClass(),
				Ralriria_AS.get("AxisAlignedBB", "expand", new Class[] { double.class, double.class, double.class }, Ralriria_AS.get(Ralriria_AS.entityBoundingBox, new Object[] { base }), new Object[] { (double) f, (double) f, (double) f })
		});
		modc_Hamster.lDebug("debugGetNearbyMate list="+list);
        double d1 = Double.MAX_VALUE;
        Object entityAnimal = null;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object entityAnimal1 = iterator.next();
            boolean flag = base.superCanMateWith(entityAnimal1);
            if (flag && base.superGetDistanceSqToEntity(entityAnimal1) < d1) {
                entityAnimal = entityAnimal1;
                modc_Hamster.lDebug("debugGetNearbyMate ok. entityAnimal="+entityAnimal);
                d1 = base.superGetDistanceSqToEntity(entityAnimal1);
            } else {
            	modc_Hamster.lDebug("debugGetNearbyMate else entityAnimal1="+entityAnimal1);
            }
        }
        return entityAnimal;
	}

	/**
	 * Feeding seeds to an untamed hamster: one seed is taken unless in creative mode, movement and
	 * target stop, and 1 health is restored. The client only plays the eat sound and returns
	 * false; the server rolls the outcome.
	 */
	private boolean interactSeedsNotTamed(Object itemstack, Object entityplayer) {
		boolean debug = false;
		if (debug) modc_Hamster.mDebug("interactSeedsNotTamed");
		if (Ralriria_AS.getEnum(Ralriria_AS.worldGetWorldInfoGetGameType, new Object[0]) !=
				Ralriria_AS.getEnum(Ralriria_AS.worldSettingsGameTypeCREATIVE, new Object[0])) {
			itemStackStackSizeAdd(itemstack, -1, entityplayer);
		}
		setPathToEntity(null);
		setAttackTarget(null);
		setJumping(false);
		heal(1);
		if (Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base })) {
			playEatSound();
			return false;
		}
		Random rand = getRNG();
		if (debug) modc_Hamster.mDebug("interactSeedsNotTamed 1");
		// A calm hamster tames with a 1-in-3 chance: full health 10, sitting, owner set, and
		// hearts effect 1. Otherwise it shows smoke effect 2. An angry hamster instead calms with
		// a 1-in-3 chance and shows note effect 3, or shows smoke.
		if (!isHamsterAngry()) {
			if (debug) modc_Hamster.mDebug("interactSeedsNotTamed 2");
			if (rand.nextInt(3) == 0) {
				setHealth(10F);
				setHamsterSitting(true);
				String userName = Ralriria_AS.getString(Ralriria_AS.userName, new Object[] { entityplayer });
				int version = Ralriria_Main.getMinecraftVersion();
				// Above version code 159 the base owner is the player's UUID, passed as a string
				// below version code 190. Older codes store the user name.
				if (version > 159) {
					Object uuid = Ralriria_AS.getUUID("Entity", "getUniqueID", entityplayer);
					if (version < 190) uuid = uuid.toString();
					setOwner(uuid);
				} else {
					setOwner(userName);
				}
				// The owner-name slot is what isHamsterTamed reads, so this write is what makes
				// the hamster count as tamed in this class.
				setHamsterOwner(userName);
				if (debug) modc_Hamster.mDebug("Hamster tamed by " + userName);
				setEffect(1);
				if (debug) modc_Hamster.mDebug("interactSeedsNotTamed Tame.");
			} else {
				if (debug) modc_Hamster.mDebug("interactSeedsNotTamed 3");
				setEffect(2);
			}
		} else {
			if (debug) modc_Hamster.mDebug("interactSeedsNotTamed 4");
			if (rand.nextInt(3) == 0) {
				if (isHamsterAngry()) {
					setHamsterAngry(false);
				}
				setEffect(3);
				if (debug) modc_Hamster.mDebug("interactSeedsNotTamed 5 note");
			} else {
				setEffect(2);
			}
		}
		return true;
	}

	/**
	 * Client side: replays a synced effect only once. The counter's last digit is the effect type:
	 * 1 is a tame burst of 7 hearts, 4 is 7 hearts that also set inLove to 600 locally, 2 is smoke
	 * and 3 is a note. A value of 31 gives type 1.
	 */
	private void checkEffect() {
		int i = getEffect();
		// Counters at or below the last one shown are skipped, which keeps one effect from
		// replaying on every update.
		if (getAlreadyClientEffect() >= i) return;
        int particleCount = 1;
        String s = null;
        int effectType = i % 10;
    	switch (effectType) {
    		case 0:
    			return;
    		case 1:
    		case 4:
    			s = "heart";
    			particleCount = 7;
    			if (effectType == 4) Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, new Object[] { base, 600 });
        		break;
    		case 2:
    			s = "smoke";
        		break;
    		case 3:
    			s = "note";
        		break;
    	}
    	modc_Hamster.mDebug("checkEffect() s="+s);
        // Only type 1 scatters particles over the body; the other types emit at a single point 0.8
        // above the feet.
        showHeartsOrSmokeFX(s, particleCount, effectType == 1);
		setAlreadyClientEffect(i);
	}

	private int getAlreadyClientEffect() {
		return alreadyClientEffect;
	}

	private void setAlreadyClientEffect(int i) {
		alreadyClientEffect = i;
	}

	private int getEffect() {
		return Ralriria_CastHelper.Int(base.getDataWatcherWatchableObject(effectId));
	}

	/**
	 * Server-only. It raises the tens part by one and puts the type in the units digit. With a
	 * current value of 23, setEffect(1) stores 31; a client that has shown 23 sees 31 > 23 and
	 * plays hearts, so even the same type posted twice plays twice.
	 */
	private void setEffect(int i) {
		boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
		if (isRemote) return;
		i = ((getEffect() / 10) + 1) * 10 + i;
		base.setDataWatcherWatchableObject(effectId, Integer.valueOf(i));
	}

	/**
	 * Feeding a tamed hamster: one seed is taken with no creative-mode exemption, the eat sound
	 * and a note particle play, and 1 health is restored.
	 */
	private boolean interactSeedsTamed(Object itemstack, Object entityplayer) {
		itemStackStackSizeAdd(itemstack, -1, entityplayer);
		playEatSound();
		showHeartsOrSmokeFX("note",1,false);
		heal(1);
		return true;
	}

	private boolean interactPaperTamed(Object entityplayer) {
		mountOrDismountEntity(entityplayer);
		return true;
	}

	/**
	 * Toggles the hamster riding the given entity. On the server it is ignored while rideCooldown
	 * is above zero; above version code 189 the client does nothing. If the hamster rides some
	 * other entity, neither branch runs, but the server cooldown is still set.
	 */
	private void mountOrDismountEntity(Object par1Entity) {
		boolean debug = false;
		if (debug) modc_Hamster.mDebug("mountOrDismountEntity 1 par1Entity="+par1Entity+" rideCooldown="+rideCooldown);
		boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
		if (!isRemote && rideCooldown > 0) {
			if (debug) modc_Hamster.mDebug("mountOrDismountEntity 2 rideCooldown return.");
			return;
		}
		int version = Ralriria_Main.getMinecraftVersion();
		if (version > 189 && isRemote) {
			if (debug) modc_Hamster.mDebug("mountOrDismountEntity 3 version > 189 && isRemote return.");
			return;
		}
		Object ridingEntity = getRidingEntity2();
		if (debug) modc_Hamster.mDebug("mountOrDismountEntity 4 ridingEntity="+ridingEntity);
		float rotationYaw = Ralriria_AS.getFloat(Ralriria_AS.entityRotationYaw, new Object[] { base });
		float rotationPitch = Ralriria_AS.getFloat(Ralriria_AS.entityRotationPitch, new Object[] { base });
		// Already riding this entity: the hamster is first placed on top of the rider, then riding
		// is stopped by passing null.
		if (ridingEntity == par1Entity) { //乗った
			double ridingEntityPosX = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { ridingEntity });
			double ridingEntityPosY = Ralriria_AS.getDouble(Ralriria_AS.entityPosY, new Object[] { ridingEntity });
			double ridingEntityPosZ = Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { ridingEntity });
			double ridingEntityBoundingBoxMinY = Ralriria_AS.getDouble(Ralriria_AS.entityBoundingBoxMinY, new Object[] { ridingEntity });
			float ridingEntityHeight = Ralriria_AS.getFloat(Ralriria_AS.entityHeight, new Object[] { ridingEntity });
			// The top is the rider's Y, which is posY above version code 179 and the bounding-box
			// bottom below, plus the rider's height.
			setLocationAndAngles(
					ridingEntityPosX,
					(version > 179 ? ridingEntityPosY : ridingEntityBoundingBoxMinY) + ridingEntityHeight,
					ridingEntityPosZ,
					rotationYaw, rotationPitch
			);
			if (debug) modc_Hamster.mDebug("mountOrDismountEntity 5 ridingEntity X="+ridingEntityPosX);
			if (debug) modc_Hamster.mDebug("mountOrDismountEntity 6 ridingEntity Y="+(ridingEntityBoundingBoxMinY + ridingEntityHeight));
			if (debug) modc_Hamster.mDebug("mountOrDismountEntity 7 ridingEntity Z="+ridingEntityPosZ);
			if (version > 189) {
				base.superStartRiding((Object) null, true);
			} else {
				base.superStartRiding((Object) null);
			}
		} else if (ridingEntity == null) { //乗る
			setHamsterSitting(false);
			setHamsterStanding(false);
			double posX = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { par1Entity });
			double posY = (version > 179 ? 
					Ralriria_AS.getDouble(Ralriria_AS.entityPosY, new Object[] { par1Entity }) :
					Ralriria_AS.getDouble(Ralriria_AS.entityBoundingBoxMinY, new Object[] { par1Entity })) +
					Ralriria_AS.getFloat(Ralriria_AS.entityHeight, new Object[] { base });
			double posZ = Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { par1Entity });
			if (version > 189) {
				if (debug) modc_Hamster.mDebug("mountOrDismountEntity 8 ridingEntity par1Entity="+par1Entity);
				boolean b = base.superStartRiding(par1Entity, true);
				if (debug) modc_Hamster.mDebug("mountOrDismountEntity 9 b="+b);
			} else {
				base.superStartRiding(par1Entity);
				if (debug) modc_Hamster.mDebug("mountOrDismountEntity 10");
			}
			setLocationAndAngles(posX, posY, posZ, rotationYaw, rotationPitch);
		}
		// The two-update cooldown starts after either branch, counted down by onUpdate.
		if (!isRemote) rideCooldown = 2;
		if (debug) modc_Hamster.mDebug("mountOrDismountEntity end.");
	}

	/**
	 * On the server, a standing or not-sitting hamster sits and a sitting one gets up. Both sides
	 * then freeze movement and drop targets if it is now sitting or standing. It always returns
	 * true.
	 */
	private boolean interactOthersTamed() {
		boolean debug = false;
		if (!Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base })) {
			if (debug) modc_Hamster.mDebug("interactOthersTamed");
			if (isHamsterStanding() | !isHamsterSitting()) {
				setHamsterSitting(true);
			} else if (isHamsterSitting()){
				setHamsterSitting(false);
			}
		}
		// Clearing the path also clears targetFood through setPathToEntity, so a sitting command
		// abandons food being chased.
		if (isHamsterStanding() | isHamsterSitting()) {
			setJumping(false);
			setPathToEntity(null);
			setAttackTarget(null);
			Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { base, null });
		}
		return true;
	}

	/**
	 * Hands off to food chasing while a target exists. Otherwise it re-enables the panic task that
	 * food chasing turned off.
	 */
	public void updateEntityActionStateHamster() {
		if (targetFood != null) {
			actionToTargetFood();
		} else if (!aiPanic.isEnabled()) {
			aiPanic.setEnabled(true);
		}
    }

	/**
	 * Walks to the food target and, once within 1 block, takes a bite after a countdown. Nothing
	 * moves while the hamster has already attacked, is angry or is riding.
	 */
	private void actionToTargetFood() {
		boolean debug = false;
		if (debug) modc_Hamster.mDebug("actionToTargetFood");
		if (aiPanic.isEnabled()) aiPanic.setEnabled(false);
		Object ridingEntity = getRidingEntity2();
		int version = Ralriria_Main.getMinecraftVersion();
		// A dead or picked-up item ends the chase and resets the bite countdown to 20.
		if (!Ralriria_AS.getBoolean(Ralriria_AS.entityIsEntityAlive, new Object[] { targetFood })) {
			modc_Hamster.mDebug("actionToTargetFood entityIsEntityAlive targetFood = null set.");
			targetFood = null;
			stackCount = 20;
		} else if (
				!Ralriria_AS.getBoolean(Ralriria_AS.entityCreatureHasAttacked, new Object[] { base }) &&
				!isHamsterAngry() &&
				ridingEntity == null) {
			float f = Ralriria_AS.getFloat(Ralriria_AS.entityGetDistanceToEntity, new Object[] { targetFood, base });
			if (debug) modc_Hamster.mDebug("actionToTargetFood f="+f);
			boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
			if (debug) modc_Hamster.mDebug("actionToTargetFood isRemote="+isRemote);
			// Beyond 1 block, navigation speed is 2.0 for release builds at version code 164, 0.5
			// for other builds at 164, and 1.0 elsewhere. Older version codes set a 0.3 float
			// instead.
			if (f > 1F) {
				double speedD1 = version == 164 ? (Ralriria_Main.isRelease() ? 2D : 0.5D) : 1D;
				float speedF1 = 0.3F;
				boolean b = false;
				Object pathNavigate = getNavigator();
				if (debug) modc_Hamster.mDebug("actionToTargetFood pathNavigate="+pathNavigate);
				if (version > 159) {
					Ralriria_AS.set("PathNavigate", "setSpeed", new Class[] { double.class }, pathNavigate, new Object[] { speedD1 });
				} else {
					Ralriria_AS.set("PathNavigate", "setSpeed", new Class[] { float.class }, pathNavigate, new Object[] { speedF1 });
				}
				// Without a path, one is built: above version code 179 through the navigator,
				// otherwise through the world path finder with range 5. Below version code 160 the
				// path is also handed to the navigator at the float speed.
				if (!hasPath()) {
					Object pathEntity = version > 179 ? Ralriria_AS.get("PathNavigate", "getPathToEntityLiving",
							new Class[] { Ralriria_Reflect.loadClass("Entity") },
							pathNavigate, new Object[] { targetFood }) :
								Ralriria_AS.get(Ralriria_AS.worldGetPathEntityToEntity, new Object[] { base, targetFood, 5F, true, false, false, true });
					if (version < 160 && pathEntity != null) {
						if (debug) {
							int getCurrentPathLength = Ralriria_AS.getInt("PathEntity", "getCurrentPathLength", pathEntity);
							modc_Hamster.mDebug("actionToTargetFood getCurrentPathLength="+getCurrentPathLength);
						}
						b = Ralriria_AS.getBoolean("PathNavigate", "setPath",
								new Class[] { Ralriria_Reflect.loadClass("PathEntity"), float.class },
								pathNavigate, new Object[] { pathEntity, speedF1 });
					}
					if (debug) {
						modc_Hamster.mDebug("actionToTargetFood pathEntity="+pathEntity);
						modc_Hamster.mDebug("actionToTargetFood canNavigate="+Ralriria_AS.getBoolean("PathNavigate", "canNavigate", pathNavigate));
						modc_Hamster.mDebug("actionToTargetFood 1 setPath b="+b);
					}
					// A null path here also clears targetFood through the setPathToEntity
					// override, so an unreachable item is dropped as the target.
					setPathToEntity(pathEntity);
				} else {
					// With a path, version codes below 164 rebuild it each update using the
					// navigator's own range and door and water settings. Codes from 164 to 179 ask
					// the navigator to move to the entity, and higher codes do nothing further.
					if (version < 164) {
						Object o = Ralriria_AS.get("PathNavigate", "pathSearchRange", pathNavigate);
						// Falls back to a range of 5 when the navigator's range is not a Float.
						float pathSearchRange = o != null && (o instanceof Float) ?
								(Float) o : 5F;
						boolean canPassOpenWoodenDoors = Ralriria_CastHelper.Boolean(Ralriria_AS.get("PathNavigate", "canPassOpenWoodenDoors", pathNavigate));
						boolean canPassClosedWoodenDoors = Ralriria_CastHelper.Boolean(Ralriria_AS.get("PathNavigate", "canPassClosedWoodenDoors", pathNavigate));
						boolean avoidsWater = Ralriria_CastHelper.Boolean(Ralriria_AS.get("PathNavigate", "avoidsWater", pathNavigate));
						boolean canSwim = Ralriria_CastHelper.Boolean(Ralriria_AS.get("PathNavigate", "canSwim", pathNavigate));
						Object pathEntity = Ralriria_AS.get(Ralriria_AS.worldGetPathEntityToEntity, new Object[] { base, targetFood,
								pathSearchRange, canPassOpenWoodenDoors, canPassClosedWoodenDoors, avoidsWater, canSwim });
						if (debug) modc_Hamster.mDebug("actionToTargetFood pathEntity="+pathEntity);
						if (pathEntity != null) {
							if (version > 159) {
								b = Ralriria_AS.getBoolean("PathNavigate", "setPath",
										new Class[] { Ralriria_Reflect.loadClass("PathEntity"), double.class },
										pathNavigate, new Object[] { pathEntity, speedD1 });
							} else {
								b = Ralriria_AS.getBoolean("PathNavigate", "setPath",
										new Class[] { Ralriria_Reflect.loadClass("PathEntity"), float.class },
										pathNavigate, new Object[] { pathEntity, speedF1 });
							}
							if (debug) {
								modc_Hamster.mDebug("actionToTargetFood 2 setPath b="+b);
								modc_Hamster.mDebug("actionToTargetFood 3 hasPath()="+hasPath());
								Object currentPath = Ralriria_AS.get("PathNavigate", "getPath", pathNavigate);
								modc_Hamster.mDebug("actionToTargetFood 4 currentPath="+currentPath);
								if (currentPath != null) {
									boolean isFinished = Ralriria_AS.getBoolean("PathEntity", "isFinished", currentPath);
									modc_Hamster.mDebug("actionToTargetFood 5 isFinished="+isFinished);
								}
								boolean noPath = Ralriria_AS.getBoolean("PathNavigate", "noPath", pathNavigate);
								modc_Hamster.mDebug("actionToTargetFood 6 noPath="+noPath);
							}
						}
						setPathToEntity(pathEntity);
					} else if (version < 180) {
						Ralriria_AS.getBoolean("PathNavigate", "tryMoveToEntityLiving",
								new Class[] { Ralriria_Reflect.loadClass("Entity"), double.class },
								getNavigator(), new Object[] { targetFood, speedD1 });
					}
				}
			} else {
				// Bites happen only while fewer than 5 items are stored; at the cap the hamster
				// stays beside the item without eating.
				int foodStackCount = getFoodStackCount();
				if (foodStackCount < 5) {
					// The bite happens when the countdown is already negative. Starting from 20,
					// it falls to -1 over 21 updates, so the 22nd update beside the item takes the
					// bite.
					if (stackCount < 0) {
						if (debug) modc_Hamster.mDebug("actionToTargetFood EntityItem get targetFood="+targetFood);
						// Above version code 212 the stack accessor is named getItem, otherwise
						// getEntityItem.
						Object itemStack = Ralriria_AS.get("EntityItem", version > 212 ? "getItem" : "getEntityItem", targetFood);
						if (debug) modc_Hamster.mDebug("actionToTargetFood EntityItem get itemStack="+itemStack);
						// One item is removed without a player, so no inventory slot is cleared.
						// An empty or missing stack kills the item entity.
						if (itemStack != null) itemStackStackSizeAdd(itemStack, -1, null);
						int stackSize = itemStack != null ? Ralriria_AS.getInt(Ralriria_AS.itemStackStackSize, new Object[] { itemStack }) : -1;
						if (debug) modc_Hamster.mDebug("actionToTargetFood EntityItem get stackSize="+stackSize);
						if (stackSize < 1) Ralriria_AS.set(Ralriria_AS.entitySetDead, new Object[] { targetFood });
						if (debug) modc_Hamster.mDebug("actionToTargetFood EntityItem get targetFood="+targetFood);
						targetFood = null;
						// Breeding food sets love and posts hearts effect 4 when breedingSetting
						// succeeds, and does not add to the food stock. Plain food is stored and
						// resets the bite countdown.
						if (isBreedingItem(itemStack)) {
							if (breedingSetting(null, null, itemStack)) setEffect(4);
						} else {
							addFoodStack();
							stackCount = 20;
						}
						playEatSound();
						// Blocks setHamsterSitting for two server updates after eating.
						sittingCooldown = 2;
						setPathToEntity(null);
					} else {
						stackCount--;
					}
				} else {
					if (debug) modc_Hamster.mDebug("actionToTargetFood max foodStackCount.");
				}
				if (!Ralriria_Main.isRelease()) {
					if (debug) foodStackCount = 0;
				}
			}
		}
	}

	/**
	 * After healing, the hurt-resistance time is set to half its maximum, for example 10 of 20.
	 * Because the damage code applies a partial hit only when the time is above half, the next hit
	 * is taken in full.
	 */
	@Override
	public void heal(float f)
    {
        super.heal(f);
        Ralriria_AS.set(Ralriria_AS.entityHurtResistantTime, new Object[] { base, Ralriria_AS.getInt(Ralriria_AS.entityLivingBaseMaxHurtResistantTime, new Object[] { base }) / 2 });
    }

	/**
	 * While carried by a player whose current hand is empty, the hamster is not collidable;
	 * otherwise the base rule applies.
	 */
	@Override
    public boolean canBeCollidedWith() {
		Object ridingEntity = getRidingEntity2();
		if (ridingEntity != null && Ralriria_Reflect.loadClass("EntityPlayer").isInstance(ridingEntity)) {
			Object itemstack = Ralriria_AS.get(Ralriria_AS.entityPlayerInventoryGetCurrentItem, new Object[] { ridingEntity });
			Object item = itemstack != null ? Ralriria_AS.get(Ralriria_AS.itemStackGetItem, new Object[] { itemstack }) : null;
			if (item == null) return false;
		}
		return super.canBeCollidedWith();
	}

	/**
	 * A riding hamster never reports being inside an opaque block.
	 */
	@Override
	public boolean isEntityInsideOpaqueBlock() {
		Object ridingEntity = getRidingEntity2();
		if (ridingEntity != null) return false;
		return super.isEntityInsideOpaqueBlock();
	}

	/**
	 * Integer damage is widened to float and handled by the float overload.
	 */
	public boolean attackEntityFrom(Object damageSource, int par2) {
		return attackEntityFrom(damageSource, (float) par2);
	}

	/**
	 * Runs the Forge attack hook when present, then ignores hits while riding. It adjusts anger
	 * and targets by attacker, halves damage from non-player, non-arrow attackers, and finally
	 * applies health loss through entityLivingBaseAttackEntityFrom.
	 */
	public boolean attackEntityFrom(Object damageSource, float par2) {
		boolean debug = false;
		boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
		if (debug) modc_Hamster.mDebug("EntityHamsterMaster attackEntityFrom strat isRemote="+isRemote);
		if (!isRemote) sittingCooldown = 2;
		// The hook result means the opposite on each side of version code 180: above 179 a false
		// result cancels the hit, below 180 a true result does.
		if (Ralriria_Main.getMinecraftVersion() > 149 && Ralriria_Main.isForge) {
			boolean b = Ralriria_CastHelper.Boolean(Ralriria_Reflect.invokeMethod("net.minecraftforge.common.ForgeHooks", "onLivingAttack",
					Ralriria_Main.getMinecraftVersion() > 159 ? 
							new Class[] { Ralriria_Reflect.loadClass("EntityLivingBase"), Ralriria_Reflect.loadClass("DamageSource"), float.class } :
								new Class[] { Ralriria_Reflect.loadClass("EntityLiving"), Ralriria_Reflect.loadClass("DamageSource"), int.class },
								Ralriria_Main.getMinecraftVersion() > 159 ?
										new Object[] { base, damageSource, par2 } :
											new Object[] { base, damageSource, (int) par2 }
			));
			if ((Ralriria_Main.getMinecraftVersion() > 179 && !b) |
					(Ralriria_Main.getMinecraftVersion() < 180 && b)) { // 1.8.0～
				if (debug) modc_Hamster.mDebug("EntityHamsterMaster attackEntityFrom e1");
				return false;
			}
		}
		Object entity = Ralriria_AS.get(Ralriria_AS.damageSourceGetEntity, new Object[] { damageSource });
		if (debug) modc_Hamster.mDebug("attackEntityFrom entity="+entity);
		if (debug) modc_Hamster.mDebug("attackEntityFrom damageSource="+(damageSource != null ? Ralriria_AS.get("DamageSource", "getDamageType", damageSource) : null));
		Object ridingEntity = getRidingEntity2();
		// A riding hamster takes no damage at all and returns false before any state changes.
		if (ridingEntity != null) return false;

		// Love is cleared and the sitting cooldown zeroed, so the following
		// setHamsterSitting(false) is not blocked by the cooldown set a few lines earlier.
		Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, new Object[] { base, 0 });
		sittingCooldown = 0;
		if (!isRemote) {
			setHamsterSitting(false);
			setHamsterStanding(false);
		}
		if (entity != null && !isInstance("EntityPlayer", entity) &&
				!isInstance("EntityArrow", entity)) {
			// Damage from other attacking entities is softened: 5 becomes (5 + 1) / 2 = 3, 1 stays
			// 1, while players and arrows deal the full amount.
			par2 = (par2 + 1.0F) / 2.0F;
		}

		// An untamed, calm hamster hit by a player turns angry and targets that player. An arrow
		// is traced back to its shooter. For a living attacker, nearby untamed hamsters with no
		// target are also set on it, and become angry when it is a player.
		if (!isHamsterTamed() && !isHamsterAngry())
        {
            if (isInstance("EntityPlayer", entity)) {
				setHamsterAngry(true);
				Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { base, entity });
            }
            if (isInstance("EntityArrow", entity)) {
            	Object shootingEntity = Ralriria_AS.get(Ralriria_AS.entityArrowShootingEntity, new Object[] { entity });
            	if (shootingEntity != null) entity = shootingEntity;
            }
            if (isInstance("EntityLivingBase", entity)) {
            	double posX = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { base });
            	double posY = Ralriria_AS.getDouble(Ralriria_AS.entityPosY, new Object[] { base });
            	double posZ = Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { base });
            	Class Ralriria_EntityTameable = Ralriria_Main.getRalririaCharacteristicClass("Ralriria_EntityTameable");
                // The search box is a 1-block cube at the hamster's position, expanded by 16
                // horizontally and 4 vertically.
                List list = Ralriria_AS.getList(Ralriria_AS.worldGetEntitiesWithinAABB, new Object[] { base, Ralriria_EntityTameable, 
                		Ralriria_AS.get(Ralriria_AS.axisAlignedBBExpand, new Object[] { 
                				Ralriria_AS.get(Ralriria_AS.axisAlignedBBGetBoundingBox, new Object[] { posX, posY, posZ, posX + 1.0D, posY + 1.0D, posZ + 1.0D }), 16.0D, 4D, 16.0D }) });
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                	Object entity2 = iterator.next();
                    if (isEntityHamster(entity2)) {
                    	Ralriria_IEntityTameable ralriria_IEntityTameable = (Ralriria_IEntityTameable) entity2;
                    	if (!Ralriria_AS.getBoolean(Ralriria_AS.entityTameableIsTamed, new Object[] { ralriria_IEntityTameable }) &&
                    			Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { ralriria_IEntityTameable }) == null) {
                    		Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { ralriria_IEntityTameable, entity });
                            if (isInstance("EntityPlayer", entity)) {
                            	EntityHamsterMaster entityHamsterMaster = (EntityHamsterMaster) Ralriria_Main.getRalririaCharacteristicObjectMaster(ralriria_IEntityTameable);
                            	entityHamsterMaster.setAngry(true);
                            }
                        }
                    }
                }
            }
        } else if (entity != null && entity != base) {
            if (isHamsterTamed() && isInstance("EntityPlayer", entity)) {
            	if (Ralriria_AS.getString(Ralriria_AS.userName, new Object[] { entity }).equalsIgnoreCase(getHamsterOwner())) {
            		setAttackTarget(null);
            		setHamsterAngry(false);
            		Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { base, null });
            	}
            } else {
            	Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { base, entity });
            }
        }
        if (debug) modc_Hamster.mDebug("EntityHamsterMaster attackEntityFrom end. isRemote="+Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base }));
        return entityLivingBaseAttackEntityFrom(damageSource, par2);
	}

	/**
	 * Applies damage on the server, in the manner of the vanilla living-entity damage code, then
	 * sets the invincibility count to 10. It returns false when the hit is refused, absorbed by
	 * the resistance window, or the hamster is already at zero health.
	 */
	public boolean entityLivingBaseAttackEntityFrom(Object damageSource, float par2) {
		boolean debug = false;
		if (debug) modc_Hamster.mDebug("EntityHamsterMaster entityLivingBaseAttackEntityFrom strat isRemote="+
				Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base }));
		if (debug) modc_Hamster.mDebug("EntityHamsterMaster entityLivingBaseAttackEntityFrom 1 health="+Ralriria_AS.getFloat(Ralriria_AS.entityLivingBaseGetHealth, new Object[] { base })+" par2="+par2);
		boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
        // Uses the non-short-circuit |, so all three checks run; on the client or when
        // invulnerable, only a pending death is processed.
        if (isRemote | isEntityInvulnerable(damageSource) |
        		isDamageInvincible()) {
        	if (Ralriria_AS.getFloat(Ralriria_AS.entityLivingBaseGetHealth, new Object[] { base }) <= 0.0F) {
        		onDeath(damageSource);
        	}
        	if (debug) modc_Hamster.mDebug("EntityHamsterMaster entityLivingBaseAttackEntityFrom isEntityInvulnerable | isRemote return. isRemote="+isRemote);
        	return false;
        }
        Ralriria_AS.set(Ralriria_AS.entityLivingBaseEntityAge, new Object[] { base, 0 });

        if (Ralriria_AS.getFloat(Ralriria_AS.entityLivingBaseGetHealth, new Object[] { base }) <= 0.0F) {
            onDeath(damageSource);
            if (debug) modc_Hamster.mDebug("EntityHamsterMaster entityLivingBaseAttackEntityFrom onDeath return. isRemote="+isRemote);
            return false;
        }

        if (Ralriria_AS.getBoolean(Ralriria_AS.damageSourceIsFireDamage, new Object[] { damageSource }) &&
        		Ralriria_AS.getBoolean(Ralriria_AS.entityLivingBaseIsPotionActive, new Object[] { base, Ralriria_AS.get(Ralriria_AS.potionFireResistance, new Object[0]) })) {
        	if (debug) modc_Hamster.mDebug("EntityHamsterMaster entityLivingBaseAttackEntityFrom 2 return. isRemote="+isRemote);
        	return false;
        }

    	int version = Ralriria_Main.getMinecraftVersion();
    	// The item in the head slot, read through the equipment-slot enum above version code 189
    	// and slot 0 below, is damaged by anvils and falling blocks.
    	Object itemstack = version > 189 ? Ralriria_AS.get("EntityLivingBase", "getItemStackFromSlot",
    			new Class[] { Ralriria_Reflect.loadClass("EntityEquipmentSlot") }, base, new Object[] { Ralriria_AS.getEnum("EntityEquipmentSlot", "HEAD") }) :
    			Ralriria_AS.get(Ralriria_AS.entityLivingBaseGetEquipmentInSlot, new Object[] { base, 0 });
        // For example, 2 damage wears the head item by 8 to 11 points, (2×4 + up to 2×2)
        // truncated, and the hamster then takes 1.5.
        if ((damageSource == Ralriria_AS.get(Ralriria_AS.damageSourceAnvil, new Object[0]) |
        		damageSource == Ralriria_AS.get(Ralriria_AS.damageSourceFallingBlock, new Object[0])) &&
        		itemstack != null) {
        	Random rand = getRNG();
        	Ralriria_AS.set(Ralriria_AS.itemStackDamageItem, new Object[] { itemstack, (int) (par2 * 4F + rand.nextFloat() * par2 * 2F), base });
        	par2 *= 0.75F;
        }
        Ralriria_AS.set(Ralriria_AS.entityLivingBaseLimbSwingAmount, new Object[] { base, 1.5F });
        boolean applyDamage = true;
        float lastDamage = Ralriria_AS.getFloat(Ralriria_AS.entityLastDamage, new Object[] { base });
        int hurtResistantTime = Ralriria_AS.getInt(Ralriria_AS.entityHurtResistantTime, new Object[] { base });
        int maxHurtResistantTime = Ralriria_AS.getInt(Ralriria_AS.entityLivingBaseMaxHurtResistantTime, new Object[] { base });
        // Inside the upper half of the resistance window, only the excess over the last hit
        // applies. With a maximum of 20, a time of 15, a last hit of 3 and a new hit of 5, 2
        // damage is dealt; a hit of 3 or less is refused.
        if (hurtResistantTime > maxHurtResistantTime / 2.0F) {
            if (par2 <= lastDamage) {
                if (debug) modc_Hamster.mDebug("EntityHamsterMaster entityLivingBaseAttackEntityFrom par2 <= lastDamage return. isRemote="+isRemote);
                return false;
            }
            Ralriria_AS.set(Ralriria_AS.entityLivingBaseDamageEntity, new Object[] { base, damageSource, par2 - lastDamage });
            Ralriria_AS.set(Ralriria_AS.entityLastDamage, new Object[] { base, par2 });
            applyDamage = false;
        } else {
            // A fresh hit stores previous health, restarts the full resistance window and the
            // 10-update hurt animation, and deals the whole amount.
            Ralriria_AS.set(Ralriria_AS.entityLastDamage, new Object[] { base, par2 });
            Ralriria_AS.set(Ralriria_AS.entityLivingBasePrevHealth, new Object[] { base, Ralriria_AS.getFloat(Ralriria_AS.entityLivingBaseGetHealth, new Object[] { base }) });
            Ralriria_AS.set(Ralriria_AS.entityHurtResistantTime, new Object[] { base, maxHurtResistantTime });
            Ralriria_AS.set(Ralriria_AS.entityLivingBaseDamageEntity, new Object[] { base, damageSource, par2 });
            Ralriria_AS.set(Ralriria_AS.entityLivingBaseHurtTime, new Object[] { base, 10 });
            Ralriria_AS.set(Ralriria_AS.entityLivingBaseMaxHurtTime, new Object[] { base, 10 });
        }
        Ralriria_AS.set(Ralriria_AS.entityLivingBaseAttackedAtYaw, new Object[] { base, 0F });
        Object entity1 = Ralriria_AS.get(Ralriria_AS.damageSourceGetEntity, new Object[] { damageSource });
        // Living attackers become the revenge target. Players and tamed wolves mark the hamster as
        // recently hit for 100 updates; only a player is recorded as the attacking player.
        if (entity1 != null) {
            if (isInstance("EntityLivingBase", entity1)) {
            	Ralriria_AS.set(Ralriria_AS.entityLivingBaseSetRevengeTarget, new Object[] { base, entity1 });
            }
            if (isInstance("EntityPlayer", entity1)) {
            	Ralriria_AS.set(Ralriria_AS.entityLivingBaseRecentlyHit, new Object[] { base, 100 });
            	Ralriria_AS.set(Ralriria_AS.entityLivingBaseAttackingPlayer, new Object[] { base, entity1 });
            } else if (isInstance("EntityWolf", entity1)) {
                if (Ralriria_AS.getBoolean(Ralriria_AS.entityLivingBaseIsTamed, new Object[] { entity1 })) {
                	Ralriria_AS.set(Ralriria_AS.entityLivingBaseRecentlyHit, new Object[] { base, 100 });
                	Ralriria_AS.set(Ralriria_AS.entityLivingBaseAttackingPlayer, new Object[] { base, null });
                }
            }
        }
        if (debug) modc_Hamster.mDebug("EntityHamsterMaster entityLivingBaseAttackEntityFrom applyDamage="+applyDamage);
        // State byte 2 is what handleStatusUpdate treats as a hurt event; drowning does not mark
        // the hamster as attacked.
        if (applyDamage) {
        	Ralriria_AS.set(Ralriria_AS.worldSetEntityState, new Object[] { base, (byte) 2 });
            if (damageSource != Ralriria_AS.get(Ralriria_AS.damageSourceDrown, new Object[0])) {
            	Ralriria_AS.set(Ralriria_AS.entityLivingBaseSetBeenAttacked, new Object[] { base });
            }
            if (entity1 != null) {
                double posX = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { base });
                double d1 = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { entity1 }) - posX;
                double posZ = Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { entity1 }) - Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { base });
                // Replaces a near-zero horizontal offset (squared length below 0.0001) with small
                // random values, so atan2 and knockback always get a direction.
                while (d1 * d1 + posZ * posZ < 1.0E-4D) {
                    d1 = (Math.random() - Math.random()) * 0.01D;
                    posZ = (Math.random() - Math.random()) * 0.01D;
                }
                Ralriria_AS.set(Ralriria_AS.entityLivingBaseAttackedAtYaw, new Object[] { base, (float) (Math.atan2(posZ, d1) * 180D / Math.PI) - Ralriria_AS.getFloat(Ralriria_AS.entityRotationYaw, new Object[] { base }) });
                Ralriria_AS.set(Ralriria_AS.entityLivingBaseKnockBack, new Object[] { base, entity1, par2, d1, posZ });
            } else {
                // Without an attacking entity, the attacked-at angle is 0 or 180 degrees at
                // random.
                Ralriria_AS.set(Ralriria_AS.entityLivingBaseAttackedAtYaw, new Object[] { base, (float) ((int) (Math.random() * 2D) * 180) });
            }
        }
        // Death plays the death sound only when the full hit applied; a surviving full hit plays
        // the hurt sound.
        if (Ralriria_AS.getFloat(Ralriria_AS.entityLivingBaseGetHealth, new Object[] { base }) <= 0.0F) {
            if (applyDamage) playSound(getDeathSound());
            onDeath(damageSource);
        } else if (applyDamage) {
        	playSound(getHurtSound(damageSource));
        }
        base.setDamageInvincibleCount(10);
        if (debug) modc_Hamster.mDebug("EntityHamsterMaster entityLivingBaseAttackEntityFrom 2 health="+Ralriria_AS.getFloat(Ralriria_AS.entityLivingBaseGetHealth, new Object[] { base }));
        if (debug) modc_Hamster.mDebug("EntityHamsterMaster entityLivingBaseAttackEntityFrom end. isRemote="+Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base }));
		return true;
	}

	/**
	 * Chooses who the hamster should approach within 8 blocks. While in love, it picks another
	 * hamster in love. An adult at growing age 0 that is neither sitting nor standing picks a
	 * player holding breeding food; at a positive age it picks a hamster with negative age. If
	 * none is found and it is angry, it picks the closest player within 16.
	 */
	public Object findPlayerToAttack() {
        double d = 8D;
        List list = Ralriria_AS.getList(Ralriria_AS.worldGetEntitiesWithinAABB, new Object[] { base, Ralriria_Main.getRalririaCharacteristicClass("Ralriria_EntityTameable"),
        		Ralriria_AS.get(Ralriria_AS.axisAlignedBBExpand, new Object[] { Ralriria_AS.get(Ralriria_AS.entityBoundingBox, new Object[] { base }), d, d, d })
        });
		if (Ralriria_AS.getInt(Ralriria_AS.entityAnimalInLove, new Object[] { base }) > 0)
        {
        	if (list != null && !list.isEmpty())
        	{
        		Iterator iterator1 = list.iterator();
        		while (iterator1.hasNext()) {
        			Object ralriria_EntityTameable = iterator1.next();
        			// The first qualifying hamster in list order is chosen, not the nearest one.
        			if (!isEntityHamster(ralriria_EntityTameable) ||
        					ralriria_EntityTameable == base ||
        					Ralriria_AS.getInt(Ralriria_AS.entityAnimalInLove, new Object[] { ralriria_EntityTameable }) <= 0) {
        				continue;
        			}
        			setAttackTarget(null);
        			return ralriria_EntityTameable;
        		}
        	}
        }
        else
        {
            if (this.getGrowingAge() == 0 && !isHamsterStanding() && !isHamsterSitting()) {
    			List list1 = Ralriria_AS.getList(Ralriria_AS.worldGetEntitiesWithinAABB, new Object[] { base, Ralriria_Reflect.loadClass("EntityPlayer"),
    	        		Ralriria_AS.get(Ralriria_AS.axisAlignedBBExpand, new Object[] { Ralriria_AS.get(Ralriria_AS.entityBoundingBox, new Object[] { base }), d, d, d })
    	        });
    			if (list1 != null && !list1.isEmpty())
    			{
    				Iterator iterator1 = list1.iterator();
    				while (iterator1.hasNext()) {
    	        		Object entityplayer = iterator1.next();
    					Object itemstack = Ralriria_AS.get(Ralriria_AS.entityPlayerGetCurrentEquippedItem, new Object[] { entityplayer });
    					// Approaching a player who holds breeding food also calms the hamster and
    					// clears any attack target.
    					if (itemstack!=null && isBreedingItem(itemstack)) {
    						setAttackTarget(null);
    						setHamsterAngry(false);
    						Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { base, null });
    		        		return entityplayer;
    		        	}
    	            }
    	        }
            } else {
            	if (getGrowingAge() > 0 && !isHamsterStanding() && !isHamsterSitting()) {
            		if (list != null && !list.isEmpty())
            		{
            			Iterator iterator1 = list.iterator();
            			while (iterator1.hasNext()) {
            				Object ralriria_EntityTameable = iterator1.next();
        					if (!isEntityHamster(ralriria_EntityTameable) ||
        							ralriria_EntityTameable == base ||
        							Ralriria_AS.getInt(Ralriria_AS.entityAgeableGetGrowingAge, new Object[] { ralriria_EntityTameable }) >= 0) {
        						continue;
        					}
            				setAttackTarget(null);
            				setHamsterAngry(false);
            				Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { base, null });
            				return ralriria_EntityTameable;
            			}
            		}
            	}
            }
        }

        if (isHamsterAngry()) {
        	return Ralriria_AS.get(Ralriria_AS.worldGetClosestPlayerToEntity, new Object[] { base, 16D });
        }
        return null;
    }

	/**
	 * Per-update behaviour toward the current target at distance f: facing players up close,
	 * courtship with other hamsters, a random leap, and a 1-damage bite on anything that is
	 * neither a hamster nor the owner.
	 */
	public void attackEntity(Object entity, float f) {
		boolean debug = false;
		Random rand = getRNG();
		double posX = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { base });
		double posY = Ralriria_AS.getDouble(Ralriria_AS.entityPosY, new Object[] { base });
		double posZ = Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { base });
		double entityPosX = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { entity });
		double entityPosZ = Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { entity });
		if (isInstance("EntityPlayer", entity)) {
			// Within 3 blocks the hamster turns to face the player; atan2 gives degrees from the X
			// axis, and the 90 degree subtraction converts that to entity yaw.
			if (f < 3.0F) {
                double d1 = entityPosX - posX;
                double d2 = entityPosZ - posZ;
                Ralriria_AS.set(Ralriria_AS.entityRotationYaw, new Object[] { base, (float) (Math.atan2(d2, d1) * 180D / Math.PI) - 90F });
                Ralriria_AS.set(Ralriria_AS.entityCreatureHasAttacked, new Object[] { base, true });
			}
			Object itemstack = Ralriria_AS.get(Ralriria_AS.entityPlayerGetCurrentEquippedItem, new Object[] { entity });
			// A player not holding breeding food stops being the target once this update has run.
			if (itemstack == null | !isBreedingItem(itemstack)) {
				Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { base, null });
			}
		}
		else if (isEntityHamster(entity)) {
			Ralriria_IEntityTameable ralriria_EntityTameable = (Ralriria_IEntityTameable) entity;
			if (debug) modc_Hamster.mDebug("attackEntity ralriria_EntityTameable="+ralriria_EntityTameable);
	        int inLove = Ralriria_AS.getInt(Ralriria_AS.entityAnimalInLove, new Object[] { base });
	        int entityhamsterInLove = Ralriria_AS.getInt(Ralriria_AS.entityAnimalInLove, new Object[] { ralriria_EntityTameable });
	        // An adult on breeding cooldown (positive age) near a baby (negative age) only stops
	        // close by, within 2.5 blocks.
	        if (getGrowingAge() > 0 && Ralriria_AS.getInt(Ralriria_AS.entityAgeableGetGrowingAge, new Object[] { ralriria_EntityTameable }) < 0) {
	        	if (f < 2.5D) {
	        		if (debug) modc_Hamster.mDebug("attackEntity getGrowingAge");
	        		Ralriria_AS.set(Ralriria_AS.entityCreatureHasAttacked, new Object[] { base, true });
	        	}
	        } else if (inLove > 0 && entityhamsterInLove > 0) {
	        	if (debug) modc_Hamster.mDebug("attackEntity inLove");
	                		if (Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { base }) == null) {
	                			if (debug) modc_Hamster.mDebug("attackEntity entityToAttack null");
	                			Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { base, ralriria_EntityTameable });
	                		}
	                		if (debug) modc_Hamster.mDebug("attackEntity inLove ="+(Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { ralriria_EntityTameable }) == base));
	                		if (debug) modc_Hamster.mDebug("attackEntity inLove f="+f);
	        		if (Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { ralriria_EntityTameable }) == base &&
	        				f < 3.5D) {
	        			int breeding = Ralriria_AS.getInt(Ralriria_AS.entityAnimalBreeding, new Object[] { base });
	        			if (debug) modc_Hamster.mDebug("attackEntity breeding="+breeding);
	        			Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, new Object[] { ralriria_EntityTameable, entityhamsterInLove + 1 });
	        			Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, new Object[] { base, inLove + 1 });
        				breeding++;
        				Ralriria_AS.set(Ralriria_AS.entityAnimalBreeding, new Object[] { base, breeding });
	        			// A heart particle appears on every fourth courtship update, for example
	        			// at counts 4, 8 and 12.
	        			if (breeding % 4 == 0) {
	        				float width = Ralriria_AS.getFloat(Ralriria_AS.entityWidth, new Object[] { base });
	        				float height = Ralriria_AS.getFloat(Ralriria_AS.entityHeight, new Object[] { base });
	        				Ralriria_AS.set(Ralriria_AS.worldSpawnParticle, new Object[] {
	        						"heart",
	        						entityPosX + (double) ((rand.nextFloat() * width * 2F) - width),
	        						posY + 0.5D + (double) (rand.nextFloat() * height),
	        						entityPosZ + (double) ((rand.nextFloat() * width * 2F) - width),
	        						0D, 0D, 0D
	        				});
	        				if (debug) modc_Hamster.mDebug("attackEntity worldSpawnParticle heart");
	        			}
	        			// Offspring is produced when the counter passes 300, on the 301st
	        			// consecutive courtship update.
	        			if (breeding > 300) {
	        				if (debug) modc_Hamster.mDebug("attackEntity procreate");
	        				procreate(ralriria_EntityTameable);
	        			}
	        		} else {
	        			if (debug) modc_Hamster.mDebug("attackEntity base else");
	        			Ralriria_AS.set(Ralriria_AS.entityAnimalBreeding, new Object[] { base, 0 });
	        		}
	            } else {
	            	if (debug) modc_Hamster.mDebug("attackEntity inLove else");
	            	Ralriria_AS.set(Ralriria_AS.entityAnimalBreeding, new Object[] { base, 0 });
	            	Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { base, null });
	            }
		}

		// At 2 to 6 blocks there is a 1-in-10 leap from the ground. With an offset of (3, 4) and
		// length 5, motion X becomes 0.6 × 0.4 = 0.24 plus 20% of the old motion, and Y becomes
		// 0.4.
		if (f > 2.0F && f < 6.0F && rand.nextInt(10) == 0) {
			if (Ralriria_AS.getBoolean(Ralriria_AS.entityOnGround, new Object[] { base })) {
                double d1 = entityPosX - posX;
                double d2 = entityPosZ - posZ;
                double d5 = Ralriria_AS.getDouble(Ralriria_AS.mathHelperSqrt, new Object[] { d1 * d1 + d2 * d2 });
                Ralriria_AS.set(Ralriria_AS.entityMotionX, new Object[] { base, (d1 / d5) * 0.5D * 0.800000011920929D + Ralriria_AS.getDouble(Ralriria_AS.entityMotionX, new Object[] { base }) * 0.20000000298023224D });
                Ralriria_AS.set(Ralriria_AS.entityMotionZ, new Object[] { base, (d2 / d5) * 0.5D * 0.800000011920929D + Ralriria_AS.getDouble(Ralriria_AS.entityMotionZ, new Object[] { base }) * 0.20000000298023224D} );
                Ralriria_AS.set(Ralriria_AS.entityMotionY, new Object[] { base, 0.40000000596046448D });
            }
		} else if (isEntityHamster(entity) ||
				(isInstance("EntityPlayer", entity) &&
						Ralriria_AS.getString(Ralriria_AS.userName, new Object[] { entity }).equalsIgnoreCase(getHamsterOwner()))) {
			// other hamsters and the owner are never hit
		} else {
			// A bite needs the target within 1.5 blocks and vertically overlapping boxes. It sets
			// the attack timer to 20 and deals 1 mob damage.
			double boundingBoxMaxY = Ralriria_AS.getDouble(Ralriria_AS.entityBoundingBoxMaxY, new Object[] { base });
			double boundingBoxMinY = Ralriria_AS.getDouble(Ralriria_AS.entityBoundingBoxMinY, new Object[] { base });
			double entityBoundingBoxMaxY = Ralriria_AS.getDouble(Ralriria_AS.entityBoundingBoxMaxY, new Object[] { entity });
			double entityBoundingBoxMinY = Ralriria_AS.getDouble(Ralriria_AS.entityBoundingBoxMinY, new Object[] { entity });
			if (f < 1.5D && entityBoundingBoxMaxY > boundingBoxMinY && entityBoundingBoxMinY < boundingBoxMaxY) {
				Ralriria_AS.set(Ralriria_AS.entityLivingBaseAttackTime, new Object[] { base, 20 });
				Ralriria_AS.get(Ralriria_AS.entityAttackEntityFrom, new Object[] {
						entity, Ralriria_AS.get(Ralriria_AS.damageSourceCauseMobDamage, new Object[] { base }), 1.0F
				});
			}
		}
	}

	/**
	 * Fixed jump strength: vertical motion set to 0.3 regardless of anything else.
	 */
	public void jump()
    {
		Ralriria_AS.set(Ralriria_AS.entityMotionY, new Object[] { base, 0.3D });
    }

	/**
	 * Client handling of entity states: 2 replays the hurt animation and sound and runs
	 * attackEntityFrom with 0 damage; 3 plays the death sound, zeroes health and runs death
	 * handling. Pitch varies between 0.8 and 1.2.
	 */
	public void handleStatusUpdate(byte par1)
    {
		Random rand = getRNG();
        if (par1 == 2) {
        	Ralriria_AS.set(Ralriria_AS.entityLivingBaseLimbSwingAmount, new Object[] { base, 1.5F });
        	Ralriria_AS.set(Ralriria_AS.entityHurtResistantTime, new Object[] { base, Ralriria_AS.getInt(Ralriria_AS.entityLivingBaseMaxHurtResistantTime, new Object[] { base }) });
        	Ralriria_AS.set(Ralriria_AS.entityLivingBaseHurtTime, new Object[] { base, 10 });
        	Ralriria_AS.set(Ralriria_AS.entityLivingBaseMaxHurtTime, new Object[] { base, 10 });
        	Ralriria_AS.set(Ralriria_AS.entityLivingBaseAttackedAtYaw, new Object[] { base, 0.0F });
            Object damageSource = Ralriria_AS.get(Ralriria_AS.damageSourceGeneric, new Object[0]);
            playSound(getHurtSound(damageSource), getSoundVolume(), (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F);
            attackEntityFrom(damageSource, 0.0F);
        } else if (par1 == 3) {
            playSound(getDeathSound(), getSoundVolume(), (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F);
            setHealth(0.0F);
            onDeath(Ralriria_AS.get(Ralriria_AS.damageSourceGeneric, new Object[0]));
        }
    }

	/**
	 * Per-update logic. Both sides leave sitting and standing in water and freeze a dead hamster.
	 * The client then only plays effects. The server looks for food, eats from its stock when hurt
	 * or at random, toggles standing, and steers toward food.
	 */
	@Override
	public void onLivingUpdate() {
		boolean debug = false;
    	super.onLivingUpdate();
    	boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
    	if (isInWater()) {
    		sittingCooldown = 0; //水中は座れない
			setHamsterSitting(false);
			setHamsterStanding(false);
		}
    	// At zero health the head yaw first seen is kept in a free variable and reapplied each
    	// update, so the corpse does not turn its head.
    	if (Ralriria_CastHelper.Float(getHealth(), 0.0F, false) <= 0.0F) {
        	float f = 0.0F;
        	Object o = getFreeVariable("deadRotationYawHead");
        	if (o != null) {
        		f = (Float) o;
        	} else {
        		f = Ralriria_AS.getFloat(Ralriria_AS.entityLivingBaseRotationYawHead, new Object[] { base });
        		setFreeVariable("deadRotationYawHead", f);
        	}
    		Ralriria_AS.set(Ralriria_AS.entityLivingBaseRotationYawHead, new Object[] { base, f });
        	setPathToEntity(null);
            setJumping(false);
        	return;
    	}
    	if (isRemote) {
			checkEffect();
			return;
    	}
    	// Anger cancels love on every server update.
    	if (isHamsterAngry()) {
    		Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, new Object[] { base, 0 });
    	}
        // With no target, the scan runs once per 10 updates. It takes the first live item within 5
        // blocks whose item class matches the wheat seeds' class; matching is by class, so other
        // items of that class qualify too.
        if (targetFood == null) {
    		if (debug) modc_Hamster.mDebug("onLivingUpdate targetFood == null");
			if (targetFoodCount > 0) targetFoodCount--;
			if (targetFoodCount <= 0) {
				targetFoodCount = 10;
    			List list = Ralriria_AS.getList(Ralriria_AS.worldLoadedEntityList, new Object[] { base });
    			if (debug) modc_Hamster.mDebug("onLivingUpdate targetFood == null list="+list);
    			if (list != null && !list.isEmpty()) {
    				int version = Ralriria_Main.getMinecraftVersion();
    				try {
    					Iterator iterator = list.iterator();
        				while (iterator.hasNext()) {
        					Object entity = iterator.next();
        					if (!isInstance("EntityItem", entity)) continue;
        					Object itemstack = Ralriria_AS.get("EntityItem", version > 212 ? "getItem" : "getEntityItem", entity);
        					Object item = itemstack != null ? Ralriria_AS.get(Ralriria_AS.itemStackGetItem, new Object[] { itemstack }) : null;
        					if (debug) modc_Hamster.mDebug("onLivingUpdate targetFood == null item="+item);
        					if (item != null && item.getClass() == wheat_seeds.getClass() &&
        							Ralriria_AS.getFloat(Ralriria_AS.entityGetDistanceToEntity, new Object[] { entity, base }) < 5F &&
        							Ralriria_AS.getBoolean(Ralriria_AS.entityIsEntityAlive, new Object[] { entity })) {
        						boolean isBreedingItem = isBreedingItem(itemstack);
				        		// Breeding food is only accepted as a target while the hamster is
				        		// not in love; other matching food is always accepted.
				        		if ((!isBreedingItem | (isBreedingItem && Ralriria_AS.getInt(Ralriria_AS.entityAnimalInLove, new Object[] { base }) < 1))) {
        							targetFood = entity;
        							if (debug) modc_Hamster.mDebug("onLivingUpdate targetFood == null targetFood="+targetFood);
        							break;
        						}
        					} else {
        						if (debug) modc_Hamster.mDebug("onLivingUpdate targetFood == null else item.");
        					}
        				}
    				} catch (Exception e) { e.printStackTrace(); }
    			}
    		}
    		if (debug) modc_Hamster.mDebug("onLivingUpdate targetFood == null end.");
        }
        // Below 10 health the hamster eats from its stock every update. With 7 health and 3
        // stored, three updates bring it to 10 with none left.
        if (Ralriria_AS.getFloat(Ralriria_AS.entityLivingBaseGetHealth, new Object[] { base }) < 10F) {
            eatFood();
        }
        Random rand = getRNG();
        // A free hamster with no food target starts standing with a 1-in-400 chance per update
        // while on the ground. Standing lasts at least 31 updates, then ends with a 1-in-10 chance
        // per update.
        if (!isHamsterStanding() && !isHamsterSitting()) {
            if (targetFood == null && Ralriria_AS.getBoolean(Ralriria_AS.entityOnGround, new Object[] { base }) && rand.nextInt(standingFrequency) == 0) {
                setHamsterStanding(true);
                standCount = 30;
    			setPathToEntity(null);
    			setJumping(false);
            }
        } else if (isHamsterStanding() && standCount-- <= 0 && rand.nextInt(sitFrequency) == 0) {
            setHamsterStanding(false);
        }
        // With food stored, the 5000-update countdown runs first; after it, each update has a
        // 1-in-900 chance to eat, and eating restarts the countdown.
        if (getFoodStackCount() > 0) {
            if (eatCount == 0) {
                if (rand.nextInt(eatFoodFrequency) == 0) {
                    eatFood();
                }
            } else {
                eatCount--;
            }
        }
        updateEntityActionStateHamster();
        if (debug) modc_Hamster.mDebug("onLivingUpdate end.");
    }

	/**
	 * Server-only countdowns for the ride lockout and sitting lockout, one step per update.
	 */
	@Override
	public void onUpdate() {
		super.onUpdate();
		boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
		if (isRemote) return;

		if (rideCooldown > 0) rideCooldown--;
		if (sittingCooldown > 0) {
			sittingCooldown--;
		}
	}

	/**
	 * Always false, so movement is never blocked by this check.
	 */
	public boolean isMovementBlocked() {
    	return false;
	}

	/**
	 * After the base AI, a sitting or standing hamster has its strafe and forward input zeroed and
	 * its path and targets cleared. Unless look is set, its head yaw, random yaw velocity and
	 * has-attacked flag are reset as well.
	 */
	@Override
	public void updateEntityActionState() {
		super.updateEntityActionState();

		boolean b = isHamsterSitting() | isHamsterStanding();
		if (b) {
			Ralriria_AS.set(Ralriria_AS.entityLivingBaseMoveStrafing, new Object[] { base, 0.0F });
			Ralriria_AS.set(Ralriria_AS.entityLivingBaseMoveForward, new Object[] { base, 0.0F });
			if (!isLook()) {
				Ralriria_AS.set("EntityLivingBase", "randomYawVelocity", base, new Object[] { 0.0F });
	            Ralriria_AS.set(Ralriria_AS.entityLivingBaseRotationYawHead, new Object[] { base, 0.0F });
	            Ralriria_AS.set(Ralriria_AS.entityCreatureHasAttacked, new Object[] { base, false });
			}
            setJumping(false);
			setPathToEntity(null);
			setAttackTarget(null);
			Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { base, null });
		}
	}

	/**
	 * While riding, the rotation is zeroed. When the chain leads to a player above version code
	 * 179, Y becomes the carrier's Y + getYOffset(carrier) + (2.0 − getYOffset(carrier)). If both
	 * calls return the same value, that is the carrier's Y + 2.0.
	 */
	@Override
    public void setPosition(double x, double y, double z) {
		Object ridingEntity = getRidingEntity2();
		if (ridingEntity != null) { //乗っている
			if (isRidingPlayer() && Ralriria_Main.getMinecraftVersion() > 179) {
	            double posY = Ralriria_AS.getDouble(Ralriria_AS.entityPosY, new Object[] { ridingEntity });
	            y = posY + (modc_Hamster.getYOffset(ridingEntity) + getHamsterRidingPlayerPositionYOffset(ridingEntity));
			}
			float rotationYaw = 0.0F;
			float rotationPitch = 0.0F;
			super.setRotation(rotationYaw, rotationPitch);
		}
        super.setPosition(x, y, z);
    }

	/**
	 * Evaluates 1.62 − getYOffset(entity) + 0.38, which is 2.0 minus the offset, above version
	 * code 179, and 0 otherwise.
	 */
	public float getHamsterRidingPlayerPositionYOffset(Object entity) {
		return Ralriria_Main.getMinecraftVersion() > 179 ? 1.62F - modc_Hamster.getYOffset(entity) + 0.38F : 0;
	}

	/**
	 * Delegates movement unchanged to the parent class.
	 */
	@Override
    public void travel(float par1, float par2, float par3) {
        super.travel(par1, par2, par3);
    }

	/**
	 * Movement counts as ceased only on the ground while sitting or standing; riding counts as
	 * sitting.
	 */
	public boolean isMovementCeased()
    {
		return Ralriria_AS.getBoolean(Ralriria_AS.entityOnGround, new Object[] { base }) &&
				(isHamsterSitting() | isHamsterStanding());
    }

	public String getHamsterOwner() {
		return Ralriria_CastHelper.String(base.getDataWatcherWatchableObject(ownerStringId));
	}

	/**
	 * An entity argument is stored by its user name; anything else is stored as its string form.
	 * The slot's content alone decides isHamsterTamed.
	 */
	public void setHamsterOwner(Object o) {
			base.setDataWatcherWatchableObject(ownerStringId,
					Ralriria_Reflect.loadClass("Entity").isInstance(o) ?
							Ralriria_AS.getString(Ralriria_AS.userName, new Object[] { o }) :
							Ralriria_CastHelper.String(o)
			);
	}

	/**
	 * Riding by either riding check counts as sitting even when the synced flag is false.
	 */
	public boolean isHamsterSitting() {
		return isRiding() | isRiding2() |
				Ralriria_CastHelper.Boolean(base.getDataWatcherWatchableObject(isSittingId));
	}

	/**
	 * Server-only. It writes the flag unless the sitting cooldown is running, and starts a
	 * two-update cooldown only when the value differs from the last one written.
	 */
	public void setHamsterSitting(boolean flag) {
		boolean debug = false;
		if (debug) modc_Hamster.lDebug("setHamsterSitting flag="+flag);
		boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
		if (debug) modc_Hamster.lDebug("setHamsterSitting isRemote="+isRemote);
		if (debug) modc_Hamster.lDebug("setHamsterSitting sittingCooldown="+sittingCooldown);
		if (debug) modc_Hamster.lDebug("setHamsterSitting isSittingId="+isSittingId);
		if (isRemote | (!isRemote && sittingCooldown > 0)) return;
		base.setDataWatcherWatchableObject(isSittingId, Boolean.valueOf(flag));
		if (tempHamsterSitting == flag) return;
		tempHamsterSitting = flag;
		sittingCooldown = 2;
		if (debug) modc_Hamster.lDebug("setHamsterSitting isHamsterSitting()="+isHamsterSitting());
	}

	/**
	 * Spawns i particles of kind s with small Gaussian velocities. flag scatters them over the
	 * body's width and height; otherwise all start 0.8 above the feet.
	 */
	public void showHeartsOrSmokeFX(String s, int i, boolean flag) {
		Random rand = getRNG();
		for (int j = 0; j < i; j++)
        {
            double d = rand.nextGaussian() * 0.02D;
            double d1 = rand.nextGaussian() * 0.02D;
            double d2 = rand.nextGaussian() * 0.02D;
            double posX = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { base });
            double posY = Ralriria_AS.getDouble(Ralriria_AS.entityPosY, new Object[] { base });
            double posZ = Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { base });
            float width = Ralriria_AS.getFloat(Ralriria_AS.entityWidth, new Object[] { base });
            float height = Ralriria_AS.getFloat(Ralriria_AS.entityHeight, new Object[] { base });
            if (flag)
            {
                Ralriria_AS.set(Ralriria_AS.worldSpawnParticle, new Object[] {
                		base, s, posX + (double)(rand.nextFloat() * width * 2.0F) - width, posY + 0.5D +  (double)(rand.nextFloat() * height), posZ + (double)(rand.nextFloat() * width * 2.0F) - width, d, d1, d2
                });
            } else {
                Ralriria_AS.set(Ralriria_AS.worldSpawnParticle, new Object[] {
                		base, s, posX, posY + 0.8D, posZ, d, d1, d2
                });
            }
        }
	}

	/**
	 * Tamed means a non-null, non-empty owner name in the synced slot; the base entity's own
	 * taming flag is not consulted.
	 */
	public boolean isHamsterTamed() {
		String s = getHamsterOwner();
		return s != null && !s.isEmpty();
	}

	public String getHamsterColor() {
		int i = Ralriria_CastHelper.Int(base.getDataWatcherWatchableObject(textureNameId));
		return getHamsterColor(i);
	}

	/**
	 * Returns early when the name's index equals the stored one. While the stored value is still
	 * the initial -1, an unlisted name is ignored; otherwise its texture location is cached and
	 * index 0 is stored.
	 */
	public void setHamsterColor(String s) {
		modc_Hamster.mDebug("setHamsterColor s="+s);
		if (hamsterColorList.indexOf(s) == Ralriria_CastHelper.Int(base.getDataWatcherWatchableObject(textureNameId))) return;
		setResourceLocation(Ralriria_AS.get(Ralriria_AS.newResourceLocation, s));
		int i = hamsterColorList.indexOf(s);
		if (i < 0) i = 0;
		modc_Hamster.mDebug("setHamsterColor hamsterColorList="+hamsterColorList);
		modc_Hamster.mDebug("setHamsterColor i="+i);
		base.setDataWatcherWatchableObject(textureNameId, Integer.valueOf(i));
	}

	public boolean isHamsterAngry() {
		return Ralriria_CastHelper.Boolean(base.getDataWatcherWatchableObject(isAngryId));
	}

	public void setHamsterAngry(boolean flag) {
		base.setDataWatcherWatchableObject(isAngryId, Boolean.valueOf(flag));
	}

	public boolean isHamsterStanding() {
		return Ralriria_CastHelper.Boolean(base.getDataWatcherWatchableObject(isStandingId));
	}

	/**
	 * Skips the write when the value equals the last one written by this instance.
	 */
	public void setHamsterStanding(boolean flag) {
		if (tempHamsterStanding == flag) return;
		tempHamsterStanding = flag;
		base.setDataWatcherWatchableObject(isStandingId, Boolean.valueOf(flag));
	}

	/**
	 * A slot value that is not an Integer reads as 0.
	 */
	public int getFoodStackCount() {
		Object o = base.getDataWatcherWatchableObject(foodStackCountId);
		return o instanceof Integer ? (Integer) o : 0;
	}

	public void setFoodStackCount(int i) {
		base.setDataWatcherWatchableObject(foodStackCountId, Integer.valueOf(i));
	}

	/**
	 * Plays the shared living sound with probability livingSoundFrequency out of 100, for example
	 * a 25% chance when that frequency is 25; otherwise silent.
	 */
	public Object getAmbientSound()
    {
        Random rand = getRNG();
        if (modc_Hamster.livingSound != null && rand.nextInt(100) < modc_Hamster.livingSoundFrequency) {
            return modc_Hamster.livingSound;
        } else {
        	return null;
        }
    }

	/**
	 * The hurt, death and eat sounds are the shared static sounds, or null when unset, whatever
	 * the damage source.
	 */
	public Object getHurtSound(Object damageSource)
    {
        if (modc_Hamster.hurtSound != null) {
            return modc_Hamster.hurtSound;
        } else {
        	return null;
        }
    }

	public Object getDeathSound()
    {
        if (modc_Hamster.deathSound != null) {
            return modc_Hamster.deathSound;
        } else {
        	return null;
        }
    }

	public Object getEatSound()
    {
        if (modc_Hamster.eatSound != null) {
            return modc_Hamster.eatSound;
        } else {
        	return null;
        }
    }

	public Object getHeldItemMainhand()
    {
        return heldItem;
    }

	/**
	 * Server-only. It stores one food item up to a cap of 5, so 4 becomes 5. At 5 it heals 1
	 * instead and returns false.
	 */
	private boolean addFoodStack() {
		boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
		if (isRemote) return false;
		int foodStackCount = getFoodStackCount();
		if (foodStackCount < 5) {
			setFoodStackCount(foodStackCount + 1);
			return true;
		} else {
			heal(1);
		}
		return false;
	}

	/**
	 * Server-only. It restarts the 5000-update countdown even when the stock is empty, then spends
	 * one stored item for 1 health.
	 */
	private boolean eatFood() {
		boolean isRemote = Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, new Object[] { base });
		if (isRemote) return false;
		eatCount = 5000;
		int foodStackCount = getFoodStackCount();
		if (foodStackCount > 0) {
			setFoodStackCount(foodStackCount - 1);
			heal(1);
			return true;
		}
		return false;
	}

	/**
	 * Builds a child hamster when the partner is a hamster whose master is an EntityHamsterMaster.
	 * The child takes the partner's color index and this hamster's owner name. A tamed partner
	 * makes the child tamed; its owner is the UUID of this hamster's owner player above version
	 * code 189, or the partner's owner name otherwise.
	 */
	public Object createChild(Object entityAgeable) {
		if (isEntityHamster(entityAgeable)) {
        	Ralriria_IEntityTameable ralriria_IEntityTameable = (Ralriria_IEntityTameable) entityAgeable;
        	Object master = Ralriria_Main.getRalririaCharacteristicObjectMaster(ralriria_IEntityTameable);
			modc_Hamster.mDebug("EntityHamsterMaster createChild master="+master);
			EntityHamsterMaster entityHamsterMaster = (master != null && master instanceof EntityHamsterMaster) ? (EntityHamsterMaster) master : null;
        	if (entityHamsterMaster != null) {
    			Ralriria_IEntityTameable childRalriria_EntityTameable = (Ralriria_IEntityTameable) Ralriria_Main.newRalririaCharacteristicObject("Ralriria_EntityTameable",
    					new Object[] { EntityHamsterMaster.class, Ralriria_AS.get(Ralriria_AS.entityWorldObj, new Object[] { ralriria_IEntityTameable }), entityHamsterMaster.getTextureColor(), getHamsterOwner() });
    			if (childRalriria_EntityTameable != null) {
    				modc_Hamster.mDebug("EntityHamsterMaster createChild childRalriria_EntityTameable="+childRalriria_EntityTameable);
    				if (Ralriria_AS.getBoolean(Ralriria_AS.entityTameableIsTamed, new Object[] { ralriria_IEntityTameable })) {
    					Ralriria_AS.set(Ralriria_AS.entityTameableSetTamed, new Object[] { childRalriria_EntityTameable, true });
    					int version = Ralriria_Main.getMinecraftVersion();
    					Object owner = version > 189 ?
    							Ralriria_AS.getUUID("Entity", "getUniqueID", getOwner()) :
    							Ralriria_AS.getString(Ralriria_AS.entityTameableGetOwnerName, new Object[] { ralriria_IEntityTameable });
    					if (owner != null)
    						Ralriria_AS.set(Ralriria_AS.entityTameableSetOwner, new Object[] { childRalriria_EntityTameable, owner });
    				}
                	return childRalriria_EntityTameable;
    			} else {
    				modc_Hamster.Debug("EntityHamsterMaster createChild childRalriria_EntityTameable == null error !!");
    			}
        	}
		}
		return null;
	}

	/**
	 * Walks the chain of ridden entities upward and reports whether any is a player. A direct
	 * carrier of class EntityOtherPlayerMP returns false at once.
	 */
	public boolean isRidingPlayer() {
		Object ridingEntity = getRidingEntity2();
		if (ridingEntity != null) {
			if (isInstance("EntityOtherPlayerMP", ridingEntity)) return false;
			if (isInstance("EntityPlayer", ridingEntity)) return true;
			Object entity = Ralriria_AS.get(Ralriria_AS.entityRidingEntity, new Object[] { ridingEntity });
			while (entity != null) {
				if (isInstance("EntityPlayer", entity)) return true;
				entity = Ralriria_AS.get(Ralriria_AS.entityRidingEntity, new Object[] { entity });
			}
		}
		return false;
	}

	/**
	 * Follows the riding chain to its bottom entity and returns that entity's height, or -1 when
	 * not riding.
	 */
	public float isRidingSpecial() {
		float f = -1.0F;
		Object ridingEntity = getRidingEntity2();
		if (ridingEntity != null) {
			Object entity = ridingEntity;
			while (entity != null) {
				f = Ralriria_AS.getFloat(Ralriria_AS.entityHeight, new Object[] { entity });
				entity = Ralriria_AS.get(Ralriria_AS.entityRidingEntity, new Object[] { entity });
			}
		}
		return f;
	}

	public boolean isRidingCreature() {
		Object ridingEntity = getRidingEntity2();
		if (ridingEntity != null) {
			if (isInstance("EntityCreature", ridingEntity)) return true;
		}
		return false;
	}

	public boolean isRidingHamster() {
		Object ridingEntity = getRidingEntity2();
		if (ridingEntity != null) {
			if (isEntityHamster(ridingEntity)) return true;
		}
		return false;
	}

	/**
	 * While true, updateEntityActionState leaves the head yaw of a sitting or standing hamster
	 * alone.
	 */
	public boolean isLook() {
		return look;
	}

	public void setLook(boolean b) {
		look = b;
	}

	/**
	 * Riders sit at the hamster's own height, 0.3 with the constructor's size.
	 */
	public double getMountedYOffset() {
		return Ralriria_AS.getFloat(Ralriria_AS.entityHeight, new Object[] { base });
	}

	/**
	 * Targeting a player makes an untamed hamster angry; tamed ones keep their anger state.
	 */
	@Override
	public void setAttackTarget(Object par1EntityLiving) {
		super.setAttackTarget(par1EntityLiving);
        if (!isHamsterTamed() && isInstance("EntityPlayer", par1EntityLiving)) {
            setHamsterAngry(true);
        }
	}

	/**
	 * Only pumpkin seeds count as breeding food; a null stack or missing item is false.
	 */
	public boolean isBreedingItem(Object itemstack) {
		if (itemstack!=null) {
			Object item = Ralriria_AS.get(Ralriria_AS.itemStackGetItem, new Object[] { itemstack });
			return item != null && item.equals(pumpkin_seeds);
		}
		return false;
	}

	/**
	 * Spawns the child at this hamster's position and heading. Both parents get growing age 6000
	 * with love, breeding counters and targets cleared, and the child starts at -24000. The hearts
	 * burst is shown only when a child was made.
	 */
	private void procreate(Ralriria_IEntityTameable ralriria_EntityTameable) {
		Ralriria_IEntityTameable childEntityHamster = (Ralriria_IEntityTameable) createChild(ralriria_EntityTameable);
		if (childEntityHamster != null) {
			setGrowingAge(6000);
			Ralriria_AS.set(Ralriria_AS.entityAgeableSetGrowingAge, new Object[] { ralriria_EntityTameable, 6000 });
			Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, new Object[] { base, 0 });
			Ralriria_AS.set(Ralriria_AS.entityAnimalBreeding, new Object[] { base, 0 });
			Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { base, null });
			Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, new Object[] { ralriria_EntityTameable, null });
			Ralriria_AS.set(Ralriria_AS.entityAnimalBreeding, new Object[] { ralriria_EntityTameable, 0 });
			Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, new Object[] { ralriria_EntityTameable, 0 });
			Ralriria_AS.set(Ralriria_AS.entityAgeableSetGrowingAge, new Object[] { childEntityHamster, -24000 });
		  	double posX = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { base });
		  	double posY = Ralriria_AS.getDouble(Ralriria_AS.entityPosY, new Object[] { base });
		  	double posZ = Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { base });
		  	float rotationYaw = Ralriria_AS.getFloat(Ralriria_AS.entityRotationYaw, new Object[] { base });
		  	float rotationPitch = Ralriria_AS.getFloat(Ralriria_AS.entityRotationPitch, new Object[] { base });
			Ralriria_AS.set(Ralriria_AS.entitySetLocationAndAngles, new Object[] { childEntityHamster,
					posX, posY, posZ, rotationYaw, rotationPitch });
			Ralriria_AS.set(Ralriria_AS.worldSpawnEntityInWorld, new Object[] { base, childEntityHamster });
			showHeartsOrSmokeFX("heart",7,true);
		}
	}

	/**
	 * Adds i to the stack size. At zero or below, the player's current inventory slot is emptied;
	 * with no player, the stack object is left at that size.
	 */
	private void itemStackStackSizeAdd(Object itemstack, int i, Object entityplayer) {
		Ralriria_AS.set(Ralriria_AS.itemStackStackSize, new Object[] { itemstack, Ralriria_AS.getInt(Ralriria_AS.itemStackStackSize, new Object[] { itemstack }) + i });
		if (Ralriria_AS.getInt(Ralriria_AS.itemStackStackSize, new Object[] { itemstack }) <= 0 && entityplayer != null) {
			Ralriria_AS.set(Ralriria_AS.entityPlayerInventorySetInventorySlotContents, new Object[] { entityplayer,
					Ralriria_AS.get(Ralriria_AS.entityPlayerInventoryCurrentItem, new Object[] { entityplayer }),
					null });
		}
	}

	/**
	 * Above version code 189 the sound plays at the hamster's coordinates with its sound category;
	 * older codes use the entity-based call. Pitch varies between 0.8 and 1.2.
	 */
	private void playEatSound() {
		Random rand = getRNG();
		int version = Ralriria_Main.getMinecraftVersion();
		if (version > 189) {
			double posX = Ralriria_AS.getDouble(Ralriria_AS.entityPosX, new Object[] { base });
			double posY = Ralriria_AS.getDouble(Ralriria_AS.entityPosY, new Object[] { base });
			double posZ = Ralriria_AS.getDouble(Ralriria_AS.entityPosZ, new Object[] { base });
			Ralriria_AS.set(Ralriria_AS.worldPlaySoundAtEntity, new Object[] {
					base, null, posX, posY, posZ, getEatSound(), getSoundCategory(),
					Ralriria_CastHelper.Float(Ralriria_AS.get(Ralriria_AS.entityLivingBaseGetSoundVolume, new Object[] { base })),
					(rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F });
		} else {
			Ralriria_AS.set(Ralriria_AS.worldPlaySoundAtEntity, new Object[] {
					base, getEatSound(),
					Ralriria_AS.get(Ralriria_AS.entityLivingBaseGetSoundVolume, new Object[] { base }),
					(rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F });
		}
	}

	/**
	 * Plays at the base entity's own volume and pitch.
	 */
	private void playSound(Object o) {
		Ralriria_AS.set(Ralriria_AS.entityPlaySound, new Object[] { base, o,
                Ralriria_AS.getFloat(Ralriria_AS.entityLivingBaseGetSoundVolume, new Object[] { base }),
                Ralriria_AS.getFloat(Ralriria_AS.entityLivingBaseGetSoundPitch, new Object[] { base })
        });
	}

	/**
	 * Intentionally empty: taming visuals come from the effect counter instead.
	 */
	public void playTameEffect(boolean par1) {
    }

	/**
	 * Exposes the owner name string under this method name; func_152115_b below stores it.
	 */
	public String func_152113_b() {
		return getHamsterOwner();
	}

	/**
	 * Finds the owner as a player in this world by the stored owner name.
	 */
	public Object getOwner() {
		return Ralriria_AS.get(Ralriria_AS.worldGetPlayerEntityByName, new Object[] { base, getHamsterOwner() });
	}

	public void func_152115_b(String s) {
		setHamsterOwner(s);
	}

	public static boolean isInstance(String s, Object entity) {
		return modc_Hamster.isInstance(s, entity);
	}

	public static boolean isEntityHamster(Object entity) {
		return modc_Hamster.isEntityHamster(entity);
	}

	public int getTextureColor() {
		return getHamsterColorInt();
	}

	public boolean isAngry() {
		return isHamsterAngry();
	}

	public boolean isSitting() {
		return isHamsterSitting();
	}

	public boolean isStanding() {
		return isHamsterStanding();
	}

	public boolean isTamed() {
		return isHamsterTamed();
	}

	public void setAngry(boolean flag) {
		setHamsterAngry(flag);
	}

	public void setSitting(boolean flag) {
		setHamsterSitting(flag);
	}

	public void setStanding(boolean flag) {
		setHamsterStanding(flag);
	}

	/**
	 * Ignored, because taming state here comes only from the owner-name slot.
	 */
	public void setTamed(boolean flag) {
	}

	/**
	 * Only updates the cached texture location for a valid index; the synced color slot is left
	 * unchanged.
	 */
	public void setTextureColor(int i) {
		String s = getHamsterColor(i);
		if (s != null && !s.isEmpty()) {
			setResourceLocation(Ralriria_Reflect.newInstance("ResourceLocation",
					new Class[] { String.class },
					new Object[] { s }));
		}
	}

	/**
	 * Both return 0, so no shadow is drawn and render size is not scaled by this entity.
	 */
	public float getShadowSize() {
		return 0.0F;
	}

	public float getRenderSizeModifier() {
		return 0.0F;
	}
	/**
	 * A null path also drops the food target, which ties every path reset in this class to
	 * abandoning food.
	 */
	@Override
	public void setPathToEntity(Object pathEntity) {
		super.setPathToEntity(pathEntity);
		if (pathEntity == null) targetFood = null;
	}
}
