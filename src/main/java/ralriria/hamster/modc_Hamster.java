/*
 * Runs the hamster mod's life cycle on top of the Ralriria library. load() checks the library
 * version, reads the config, registers the entity, its spawn, sounds, optional egg recipe and the
 * per-side packet queues. modsLoaded() attaches the renderer outside a dedicated server.
 * onTickInGame() replays queued packets through PacketHamster every 20 ticks per side once a world
 * or server exists. sendPacket() routes packets through Ralriria_PacketManager or straight to
 * PacketHamster.receivePacket, queuing them in tempSendMap via sendMapPut. load() must run before
 * any tick or queuing, because tempSendMap's inner maps are only created there.
 */
package ralriria.hamster;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_CastHelper;
import ralriria.lib.Ralriria_Config;
import ralriria.lib.Ralriria_Debug;
import ralriria.lib.Ralriria_Main;
import ralriria.lib.Ralriria_Packet;
import ralriria.lib.Ralriria_PacketManager;
import ralriria.lib.Ralriria_Reflect;

public class modc_Hamster
{
		/**
		 * Spawn weight passed to addSpawn in load(); overwritten from Hamster.cfg and clamped to
		 * at least 0 by cfgMaxMinCheck.
		 */
		public static int rarity = 7;
		public static boolean isDebug = false;
		/**
		 * Read from the config and clamped to 0..100 by cfgMaxMinCheck.
		 */
		public static int livingSoundFrequency = 100;
		public static Object livingSound;
		public static Object eatSound;
		public static Object hurtSound;
		public static Object deathSound;
		/**
		 * Group sizes passed to addSpawn; each is clamped on its own to 0..20.
		 */
		public static int minGroupSize = 1;
		public static int maxGroupSize = 3;
		/**
		 * Global entity id used in registerGlobalEntityID; clamped to 0..128.
		 */
		public static int HamsterId = 86;
		public static boolean enableSpawnEgg = false;
		public static final String versionString = "Unofficial v12";
		/**
		 * Compared in load() against the integer parsed from the library version; lower versions
		 * abort loading.
		 */
		private static final int requestRalririaLibVersion = 2100;
		public static boolean AlphaBlend = true;
		private static File mainCfgfile;
		private static boolean addRendererFlag = false;
    /**
     * Starts true so that the first tick outside a world runs the reset branch and sets it false.
     * It is set back to true on the first tick that finds a world or server.
     */
    private static boolean initFlag = true;
    /**
     * Flipped at the end of every tick, so while an integrated server runs, every other tick is
     * handled as the server side.
     */
    private static boolean isIntegratedServerRunningIsRemote;
    private static boolean isPFLM;
    private static String packageName;
    /**
     * Per-side tick counters: index 0 is the client, index 1 the server.
     */
    static int[] sendListWaitCount = new int[2];
    /**
     * Per-side packet queues, indexed like sendListWaitCount. Each maps a player entity id (-1 for
     * none) to a map of packet lists keyed by the first two packet values.
     */
    public static HashMap<Integer, HashMap> tempSendMap[];
    /**
     * Unlike the other state this is an instance field, so it belongs to the object whose
     * onTickInGame is called.
     */
    private boolean tempSendMapClearFlag;
    static {
    	// Only the outer array is built here; its two HashMaps are created at the end of load().
    	tempSendMap = new HashMap[2];
    }

    public static void Debug(String s) {
    	lDebug(s);
    }

    public static void mDebug(String s) {
    	if (isDebug) Ralriria_Debug.mDebug("[Hamster] "+s);
    }

    public static void lDebug(String s) {
    	if (isDebug) Ralriria_Debug.lDebug("[Hamster] "+s);
    }

    public static void mlDebug(String s) {
    	if (isDebug) Ralriria_Debug.mlDebug("[Hamster] "+s);
    }

    public static void mDebug1(String s) {
    	if (isDebug) Ralriria_Debug.mDebug1("[Hamster] "+s);
    }

    public static void mdDebug(String s) {
    	mdDebug(s,0);
    }
    /**
     * The trace depth is forwarded with the tag prefix only when isDebug is set.
     */
    public static void mdDebug(String s, int trace) {
    	if (isDebug) Ralriria_Debug.mdDebug("[Hamster] "+s, trace);
    }
    public static void dDebug(String s) {
    	dDebug(s,0);
    }
    public static void dDebug(String s, int trace) {
    	if (isDebug) Ralriria_Debug.dDebug("[Hamster] "+s);
    }

    public String getVersion() {
    	return versionString;
    }

		public void load() {
			// The library version string is trimmed with lastIndexProcessing on "-" and converted
			// to an integer for the minimum-version check.
			int versionInt = Ralriria_Main.getVersionStringConversionInt(Ralriria_Main.lastIndexProcessing(Ralriria_Main.getVersion(), "-"));
			// RalririaLib older than 2100 stops loading here and registers nothing.
			if (versionInt < requestRalririaLibVersion)
			{
					Ralriria_Debug.systemLogDebug("modc_Hamster RalririaLib Version is old !! VersionInt="+versionInt);
					Ralriria_Main.setRuntimeException("modc_Hamster RalririaLib Version is old !!");
					return;
			}
			lDebug("modc_Hamster RalririaLib VersionInt="+versionInt);
			// Config is read before any registration so that HamsterId, rarity and group sizes
			// from the file take effect.
			mainCfgfile = new File(Ralriria_Main.cfgdir, "Hamster.cfg");
			loadcfg();
			Ralriria_Main.eventRegister(this);
			Ralriria_Packet.registerPacket(this, PacketHamster.packetChannelName);
			String entityName = "EntityHamster";
			// Registers the hamster under the library's tameable base class; the two hex values
			// are passed as the spawn egg colours.
			Ralriria_Main.registerGlobalEntityID(Ralriria_Main.getRalririaCharacteristicClass("Ralriria_EntityTameable"), EntityHamsterMaster.class, entityName, HamsterId, 0xffa84b, 0xfff3e6);
			Object itemSpawnEgg = Ralriria_Main.itemSpawnEggInstanceMap.get(entityName);
			Ralriria_Main.languageRegistryAddName(itemSpawnEgg, "Spawn Hamster");
			Ralriria_Main.languageRegistryAddName(itemSpawnEgg, "ja_JP", "スポーン ハムスター");
			Ralriria_Main.addSpawn(Ralriria_Main.getRalririaCharacteristicClass("Ralriria_EntityTameable"), EntityHamsterMaster.class, rarity, minGroupSize, maxGroupSize, Ralriria_AS.getEnum(Ralriria_AS.enumCreatureTypeCreature, new Object[0]), new Object[0]);
			// Recipe: an egg surrounded by eight wheat seeds in a 3x3 grid yields one hamster
			// spawn egg.
			if (enableSpawnEgg) {
					Object item = Ralriria_Main.itemSpawnEggInstanceMap.get(entityName);
					Ralriria_Main.addRecipe(Ralriria_Main.newResourceLocation(entityName.toLowerCase()), Ralriria_Reflect.newInstance("ItemStack", new Class[] { Ralriria_Reflect.loadClass("Item"), Integer.TYPE }, new Object[] { item, Integer.valueOf(1) }), new Object[] { "yyy", "yxy", "yyy", Character.valueOf('x'), Ralriria_AS.get(Ralriria_AS.getItem,"egg"), Character.valueOf('y'), Ralriria_AS.get(Ralriria_AS.getItem,"wheat_seeds") });
			}
			livingSound = Ralriria_AS.get(Ralriria_AS.newSoundEvent, "hamster_resource:hamster.livingSound");
			eatSound = Ralriria_AS.get(Ralriria_AS.newSoundEvent, "hamster_resource:hamster.eatSound");
			hurtSound = Ralriria_AS.get(Ralriria_AS.newSoundEvent, "hamster_resource:hamster.hurtSound");
			deathSound = Ralriria_AS.get(Ralriria_AS.newSoundEvent, "hamster_resource:hamster.deathSound");
			// Until this runs, tempSendMap[0] and [1] are null, and sendMapPut or onTickInGame
			// would fail on them.
			for (int i = 0; i < tempSendMap.length; i++) {
				tempSendMap[i] = new HashMap();
			}
			mDebug("modc_Hamster load() end.");
		}

		public boolean modEnabled() {
			return true;
		}

		/**
		 * When the renderer cannot be built, a runtime exception is recorded and the method
		 * returns before isPFLM is set, so isPFLM() stays false.
		 */
		public void modsLoaded() {
			Object render;
			if (!Ralriria_Main.isServer) {
					render = Ralriria_Main.newRalririaCharacteristicObject("Ralriria_RenderLiving", new Object[] { RenderHamster.class, Ralriria_Main.newRalririaCharacteristicObject("Ralriria_ModelBase", new Object[] { ModelHamster.class }), 0.1F });
					lDebug("modc_Hamster modsLoaded render="+render);
					if (render == null) {
							String ss = "modc_Hamster modsLoaded render == null error !!";
							Ralriria_Main.setRuntimeException(ss);
							return;
					}
					Ralriria_Main.addRenderer(Ralriria_Main.getRalririaCharacteristicClass("Ralriria_EntityTameable"), EntityHamsterMaster.class, render);
			}
			isPFLM = Ralriria_Main.isModUse("ralriria.pflm.modc_PFLM_PlayerFormLittleMaid");
		}

		public boolean onTickInGame(byte tickType, Object... tickData) {
			boolean isIntegratedServerRunning = Ralriria_AS.getBoolean(Ralriria_AS.isIntegratedServerRunning, new Object[0]);
			// Tick type 3 always counts as server. For example, with an integrated server and tick
			// type 1, ticks where the toggle is false run as server and the following ones as
			// client.
			boolean isServer = (tickType == 3) | (isIntegratedServerRunning && !isIntegratedServerRunningIsRemote);
			boolean isClient = ((tickType == 1) && !isServer);
			if ((!isClient) && (!isServer)) {
					return true;
			}
			Object theWorld = Ralriria_AS.get(Ralriria_AS.minecraftWorld, new Object[0]);
			// A client without a world, or a dedicated server without a server instance, counts as
			// outside a world.
			if (theWorld == null && (!Ralriria_Main.isServer || Ralriria_AS.get(Ralriria_AS.minecraftServerGetServer, new Object[0]) == null)) {
					// Queued packets are dropped once per stay outside a world (on a dedicated
					// server, while it has no server instance). The flag is reset once a world or
					// server is present again.
					if (!tempSendMapClearFlag) {
							for (int i = 0; i < tempSendMap.length; i++) {
								if (!tempSendMap[i].isEmpty()) tempSendMap[i].clear();
							}
							tempSendMapClearFlag = true;
					}
			}
			// Both sides use a wait of 20, so each side's queue is replayed on every 20th tick
			// handled for that side.
			int sendListWait = -1;
			if (isClient) sendListWait = 20;
			else if (isServer) sendListWait = 20;
			// True when a client has a world, or a dedicated server has a server instance.
			if ((!Ralriria_Main.isServer && theWorld != null) || (Ralriria_Main.isServer && Ralriria_AS.get(Ralriria_AS.minecraftServerGetServer, new Object[0]) != null)) {
					if (!initFlag) {
							initFlag = true;
							int version = Ralriria_Main.getMinecraftVersion();
							// Clients on Minecraft versions below 170 fire the login handling
							// themselves on entering a world, passing a null event.
							if (!Ralriria_Main.isServer && version < 170) {
									ServerHamster.playerEventPlayerLoggedInEvent(null);
							}
					}
					if (tempSendMapClearFlag) tempSendMapClearFlag = false;
					if ((isClient | isServer)) {
							int i = isServer ? 1 : 0;
							sendListWaitCount[i]++;
							// The counter must reach 20 before a flush. After leaving a world the
							// client counter is set to -800, so its first flush comes 820 client
							// ticks after a world appears.
							if (sendListWaitCount[i] > sendListWait - 1) {
									sendListWaitCount[i] = 0;
									if (!tempSendMap[i].isEmpty()) {
											for(Map.Entry<Integer, HashMap> entry : tempSendMap[i].entrySet()){
												HashMap<Integer, List<List>> sendMap = entry.getValue();
												if (sendMap == null || sendMap.isEmpty()) continue;
												// The queue is copied and then cleared before
												// replay, so packets that replay queues again land
												// in the emptied map for the next flush, not in the
												// copy being iterated.
												HashMap<Integer, List<List>> map1 = new HashMap(sendMap);
												sendMap.clear();
												if (map1 == null || map1.isEmpty()) continue;
												mDebug("modc_Hamster onTickInGame receivePacket map1="+map1);
												for(Map.Entry<Integer, List<List>> entry1 : map1.entrySet()){
													List list = entry1.getValue();
													// Only the last element is checked: if it is an
													// EntityPlayer it is passed as the sender, otherwise
													// null is passed.
													Object o = list.get(list.size() - 1);
													PacketHamster.receivePacket(list, o != null && Ralriria_Reflect.loadClass("EntityPlayer").isInstance(o) ? o : null);
												}
											}
									}
							}
					}
			} else {
					// Runs once per stay outside a world: the client waits 800 extra ticks, the
					// server counter restarts, and PacketHamster's spawn wait is reset.
					if (initFlag) {
							initFlag = false;
							sendListWaitCount[0] = -800;
							sendListWaitCount[1] = 0;
							PacketHamster.spawnEntityWait = 0;
					}
			}
			isIntegratedServerRunningIsRemote = !isIntegratedServerRunningIsRemote;
			return true;
		}

		/**
		 * Incoming channel data goes unchanged to PacketHamster.
		 */
		public void onPacketData(LinkedList list, Object entityPlayer, String channelName) {
    	PacketHamster.onPacketData(list, entityPlayer, channelName);
		}

    /**
     * Nothing happens without the config directory. A missing file is written with defaults, and
     * the fields keep their current values. An existing file sets only the keys it contains,
     * clamps them, and passes all seven current values to writerSupplementConfig.
     */
    public static void loadcfg() {
    	if (Ralriria_Main.cfgdir.exists()) {
    		if (!mainCfgfile.exists()) {
    			String[] s = new String[7];
    			s[0] = "rarity=7";
    			s[1] = "isDebug=false";
    			s[2] = "livingSoundFrequency=100";
    			s[3] = "minGroupSize=1";
    			s[4] = "maxGroupSize=3";
    			s[5] = "HamsterId=86";
    			s[6] = "enableSpawnEgg=false";
    			Ralriria_Config.writerConfig(mainCfgfile, s);
    		} else {
    			ConcurrentHashMap<String, String> map = Ralriria_Config.loadAllConfig(mainCfgfile);
    			rarity = map.containsKey("rarity") ? Ralriria_CastHelper.Int(map.get("rarity")) : rarity;
    			isDebug = map.containsKey("isDebug") ? Ralriria_CastHelper.Boolean(map.get("isDebug")) : isDebug;
    			livingSoundFrequency = map.containsKey("livingSoundFrequency") ? Ralriria_CastHelper.Int(map.get("livingSoundFrequency")) : livingSoundFrequency;
    			minGroupSize = map.containsKey("minGroupSize") ? Ralriria_CastHelper.Int(map.get("minGroupSize")) : minGroupSize;
    			maxGroupSize = map.containsKey("maxGroupSize") ? Ralriria_CastHelper.Int(map.get("maxGroupSize")) : maxGroupSize;
    			HamsterId = map.containsKey("HamsterId") ? Ralriria_CastHelper.Int(map.get("HamsterId")) : HamsterId;
    			enableSpawnEgg = map.containsKey("enableSpawnEgg") ? Ralriria_CastHelper.Boolean(map.get("enableSpawnEgg")) : enableSpawnEgg;
    			cfgMaxMinCheck();
    			String[] key = new String[7];
    			key[0] = "rarity";
    			key[1] = "isDebug";
    			key[2] = "livingSoundFrequency";
    			key[3] = "minGroupSize";
    			key[4] = "maxGroupSize";
    			key[5] = "HamsterId";
    			key[6] = "enableSpawnEgg";
    			String[] value = new String[7];
    			value[0] = ""+rarity;
    			value[1] = ""+isDebug;
    			value[2] = ""+livingSoundFrequency;
    			value[3] = ""+minGroupSize;
    			value[4] = ""+maxGroupSize;
    			value[5] = ""+HamsterId;
    			value[6] = ""+enableSpawnEgg;
    			Ralriria_Config.writerSupplementConfig(mainCfgfile, key, value);
    		}
    	}
    }

    /**
     * Ranges kept: rarity at least 0, sound frequency 0..100, each group size 0..20, entity id
     * 0..128. Values are only clamped, never rejected.
     */
    public static void cfgMaxMinCheck() {
    	if (rarity < 0) rarity = 0;
    	if (livingSoundFrequency < 0) livingSoundFrequency = 0;
    	if (livingSoundFrequency > 100) livingSoundFrequency = 100;
    	if (minGroupSize < 0) minGroupSize = 0;
    	if (minGroupSize > 20) minGroupSize = 20;
    	if (maxGroupSize < 0) maxGroupSize = 0;
    	if (maxGroupSize > 20) maxGroupSize = 20;
    	if (HamsterId < 0) HamsterId = 0;
    	if (HamsterId > 128) HamsterId = 128;
    }

    public static boolean isPFLM() {
    	return isPFLM;
    }

    /**
     * With PFLM the offset comes from RalririaModel_Main. Otherwise versions above 179 use a fixed
     * 1.62, and older ones read the entity offset by reflection, without arguments when entity is
     * null.
     */
    public static float getYOffset(Object entity) {
    	return isPFLM() ? Ralriria_CastHelper.Float(Ralriria_Reflect.invokeMethod("ralriria.model.RalririaModel_Main", "getYOffset", new Class[] { Object.class }, new Object[] { entity})) :
    			Ralriria_Main.getMinecraftVersion() > 179 ? 1.62F :
    			entity != null ? Ralriria_AS.getFloat(Ralriria_AS.entityYOffset, new Object[] {entity}) :
    			Ralriria_AS.getFloat(Ralriria_AS.entityYOffset, new Object[0]);
    }

    /**
     * Returns false for a null object, a null or empty name, or a class that loadClass cannot
     * resolve.
     */
    public static boolean isInstance(String className, Object o) {
    	if (o == null || className == null || className.isEmpty()) return false;
			Class clazz = Ralriria_Reflect.loadClass(className, -1);
			return clazz != null ? clazz.isInstance(o) : false;
    }

    /**
     * An entity is a hamster only if it is of the tameable base class and its characteristic
     * master object is an EntityHamsterMaster.
     */
    public static boolean isEntityHamster(Object entity) {
    	Class Ralriria_EntityTameable = Ralriria_Main.getRalririaCharacteristicClass("Ralriria_EntityTameable");
    	return Ralriria_EntityTameable.isInstance(entity) && isInstance("ralriria.hamster.EntityHamsterMaster", Ralriria_Main.getRalririaCharacteristicObjectMaster(entity));
    }

    public static EntityHamsterMaster getEntityHamsterMaster(Object entity) {
    	Object master = Ralriria_Main.getRalririaCharacteristicObjectMaster(entity);
    	return master != null && master instanceof EntityHamsterMaster ? (EntityHamsterMaster)master : null;
    }

    /**
     * Lists with fewer than two elements are ignored, and a null player is queued under id -1. The
     * key is first*1000+second, so a list starting 3, 5 is stored under 3005 and replaces any
     * earlier list with that key. A list equal to one already queued is not added again.
     */
    public static void sendMapPut(Object entityPlayer, List list, boolean isServer) {
    	if (list == null || list.size() < 2) {
    		return;
    	}
    	int id = entityPlayer != null ? Ralriria_AS.getInt(Ralriria_AS.entityEntityID, new Object[] { entityPlayer }) : -1;
    	int side = isServer ? 1 : 0;
    	// Looks up the player's existing queue for this side so new lists join it; a new map is
    	// used when none exists.
    	HashMap<Integer, List<List>> sendMap = tempSendMap != null && side < tempSendMap.length ? tempSendMap[side].get(id) : null;
    	if (sendMap == null) {
    		sendMap = new HashMap();
    	}
    	if (!sendMap.containsValue(list)) {
    		int i0 = Ralriria_CastHelper.Int(list.get(0));
    		int i1 = Ralriria_CastHelper.Int(list.get(1));
    		sendMap.put(i0 * 1000 + i1, list);
    		tempSendMap[side].put(id, sendMap);
    	}
    }

    public static void playerEventPlayerLoggedInEvent(Object event) {
    	Debug("playerEventPlayerLoggedInEvent");
    	ServerHamster.playerEventPlayerLoggedInEvent(event);
    }

    /**
     * On the server, when getList for playerEntities returns no players for the entity, the packet
     * is also queued for a later replay; it is still sent below. With a packet manager the packet
     * goes to the given player, or else to everyone in the entity's world. Without one it is
     * handed to receivePacket locally.
     */
    static void sendPacket(Object entity, Object[] packetArray, Object entityPlayer, boolean isServer){
    	if (isServer) {
    		List playerEntities = Ralriria_AS.getList(Ralriria_AS.playerEntities, new Object[] {entity});
    		if (playerEntities == null || playerEntities.isEmpty()) {
    			mDebug("sendPacket sendMapPut");
    			sendMapPut(entityPlayer, Ralriria_Main.objectArrayToLinkedList(packetArray), isServer);
    		}
    	}
    	mDebug("sendPacket Ralriria_PacketManager.master="+Ralriria_PacketManager.master);
			if (Ralriria_PacketManager.master != null) {
					mDebug("sendPacket Ralriria_PacketManager.entityPlayer="+entityPlayer);
		  		if (entityPlayer != null) Ralriria_PacketManager.sendToClient(packetArray, entityPlayer, PacketHamster.packetChannelName);
		  		else {
		  			mDebug("sendPacket Ralriria_PacketManager.entity="+entity);
		  			// With neither a player nor an entity, nothing is sent through the packet
		  			// manager.
		  			if (entity != null) {
		  					Object worldObj = Ralriria_AS.get(Ralriria_AS.entityWorldObj, new Object[] {entity});
		  					Ralriria_PacketManager.sendToAll(packetArray, PacketHamster.packetChannelName, worldObj);
		  			}
		  		}
			} else {
					PacketHamster.receivePacket(Ralriria_Main.objectArrayToLinkedList(packetArray), entityPlayer);
			}
    }

}
