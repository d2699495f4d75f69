package ralriria.lib;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import cpw.mods.fml.common.Mod;
import net.minecraft.src.CraftingManager;
import net.minecraft.src.EntityList;
import net.minecraft.src.EnumCreatureType;
import net.minecraft.src.Item;
import net.minecraft.src.ItemMonsterPlacer;
import net.minecraft.src.ItemStack;
import net.minecraft.src.Minecraft;
import net.minecraft.src.MinecraftServer;
import net.minecraft.src.Render;
import net.minecraft.src.RenderManager;
import net.minecraft.src.ResourceLocation;
import net.minecraft.src.SpawnListEntry;
import net.minecraft.src.SpawnerAnimals;
import net.minecraft.src.StatCollector;

/**
 * Replacement of the maker's library ralriria.lib, written from the mod's calls: the library mod.
 * The game creates it as a mod; it then finds the modc_* classes on the class path, creates each and
 * calls load() then modsLoaded(). Every game tick it calls onTickInGame of each loaded mod, and it
 * posts a player's login to what eventRegister took. It also holds the version facts, the
 * registries that hand on to the game, the characteristic objects and small helpers.
 */
@Mod(modid = "RalririaLib", name = "RalririaLib", version = "1.6.4-2.1.10")
public class Ralriria_Main {
	public static boolean isRelease = true;
	public static final boolean isForge = true;
	public static boolean isServer;
	public static File cfgdir;
	public static final Map<String, Object> itemSpawnEggInstanceMap = new HashMap<String, Object>();
	/** The renderers, keyed by master class. */
	public static final Map<Class, Object> renderers = new HashMap<Class, Object>();
	/** The loaded modc_* mods. */
	public static final List<Object> mods = new ArrayList<Object>();
	public static final List<String> runtimeExceptions = new ArrayList<String>();
	private static final List<Object> events = new ArrayList<Object>();
	private static final Map<Object, Object> masters = Collections.synchronizedMap(new WeakHashMap<Object, Object>());
	private static String version = "1.6.4-2.1.10";

	/** Made by the game's mod loader: loads every modc_* class on the class path. */
	public Ralriria_Main() {
		isServer = Minecraft.getMinecraft() == null;
		cfgdir = MinecraftServer.getServer().getFile("config");
		mods.clear();
		events.clear();
		itemSpawnEggInstanceMap.clear();
		renderers.clear();
		runtimeExceptions.clear();
		Ralriria_PacketManager.master = null;
		for (String name : Ralriria_FileManager.classPathResources()) {
			String simple = name.substring(name.lastIndexOf('/') + 1);
			if (simple.startsWith("modc_") && simple.endsWith(".class") && !simple.contains("$")) {
				mods.add(Ralriria_Reflect.newInstance(name.replace(".class", "").replace('/', '.'), new Class[0], new Object[0]));
			}
		}
		for (Object mod : mods) Ralriria_Reflect.invokeMethod(mod.getClass(), "load", mod, null);
		for (Object mod : mods) Ralriria_Reflect.invokeMethod(mod.getClass(), "modsLoaded", mod, null);
	}

	/** Each game tick: 1 on a client, 3 on a dedicated server. */
	public void onTick(Object tickType) {
		Ralriria_PacketManager.master = this;
		for (Object mod : new ArrayList<Object>(mods)) {
			Ralriria_Reflect.invokeMethod(mod.getClass(), "onTickInGame", mod, new Object[] { ((Integer) tickType).byteValue(), new Object[0] });
		}
	}

	public void onPlayerLogin(Object event) {
		for (Object o : events) {
			for (Method m : o.getClass().getMethods()) {
				if (m.getName().equals("playerEventPlayerLoggedInEvent")) Ralriria_Reflect.invoke(m, o, new Object[] { event });
			}
		}
	}

	public static String getVersion() { return version; }
	public static void setVersion(String s) { version = s; }
	public static int getMinecraftVersion() { return 164; }
	public static boolean isRelease() { return isRelease; }

	/** Records and prints the message; it does not throw. */
	public static void setRuntimeException(String s) {
		runtimeExceptions.add(s);
		System.err.println("RalririaLib: " + s);
	}

	public static void eventRegister(Object o) { events.add(o); }

	public static Class getRalririaCharacteristicClass(String name) {
		return Ralriria_Reflect.loadClass("ralriria.lib." + name);
	}

	public static Object newRalririaCharacteristicObject(String name, Object[] args) {
		try {
			return getRalririaCharacteristicClass(name).getConstructor(Object[].class).newInstance((Object) args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw Ralriria_Reflect.unwrap(e);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds the master args[0] of a characteristic object with its map: "base" the object,
	 * "Object1", "Object2", ... the further args, and each boxed value or String also under its
	 * simple class name.
	 */
	static Object newMaster(Object base, Object[] args) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("base", base);
		for (int i = 1; i < args.length; i++) {
			map.put("Object" + i, args[i]);
			if (args[i] instanceof Number || args[i] instanceof String || args[i] instanceof Boolean) map.put(args[i].getClass().getSimpleName(), args[i]);
		}
		Object master = Ralriria_Reflect.newInstance(((Class) args[0]).getName(), new Class[] { HashMap.class }, new Object[] { map });
		registerMaster(base, master);
		return master;
	}

	static void registerMaster(Object base, Object master) { masters.put(base, master); }

	public static Object getRalririaCharacteristicObjectMaster(Object o) {
		return o == null ? null : masters.get(o);
	}

	public static void registerGlobalEntityID(Class cls, Class masterClass, String name, int id, int eggColor1, int eggColor2) {
		EntityList.addMapping(cls, name, id, eggColor1, eggColor2, masterClass);
		itemSpawnEggInstanceMap.put(name, Item.register("spawn_egg." + name, new ItemMonsterPlacer(name)));
	}

	public static void languageRegistryAddName(Object item, String name) {
		languageRegistryAddName(item, "en_US", name);
	}

	public static void languageRegistryAddName(Object item, String lang, String name) {
		StatCollector.addName(lang, ((Item) item).getUnlocalizedName() + ".name", name);
	}

	public static void addSpawn(Class cls, Class masterClass, int weight, int min, int max, Object type, Object[] biomes) {
		SpawnerAnimals.spawnLists.get((EnumCreatureType) type).add(new SpawnListEntry(cls, weight, min, max, masterClass));
	}

	public static void addRecipe(Object name, Object output, Object[] recipe) {
		CraftingManager.getInstance().addRecipe((ItemStack) output, recipe);
	}

	public static void addRenderer(Class cls, Class masterClass, Object render) {
		renderers.put(masterClass, render);
		RenderManager.instance.entityRenderMap.put(cls, (Render) render);
	}

	public static Object newResourceLocation(String s) { return new ResourceLocation(s); }

	/** The mod is loaded and says it is enabled. */
	public static boolean isModUserEnabled(String className) {
		for (Object mod : mods) {
			if (mod.getClass().getName().equals(className)) return (Boolean) Ralriria_Reflect.invokeMethod(mod.getClass(), "modEnabled", mod, null);
		}
		return false;
	}

	/** The class is on the class path. */
	public static boolean isModUse(String className) {
		return Ralriria_Reflect.loadClass(className, -1) != null;
	}

	public static ArrayList copyArrayList(List list) { return new ArrayList(list); }
	public static LinkedList objectArrayToLinkedList(Object[] array) { return new LinkedList(Arrays.asList(array)); }
	public static String lastIndexProcessing(String s, String separator) { return s.substring(s.lastIndexOf(separator) + 1); }

	/** The digits of a version string as a number: "2.1.10" gives 2110. */
	public static int getVersionStringConversionInt(String s) {
		String digits = s.replaceAll("[^0-9]", "");
		return digits.isEmpty() ? 0 : Integer.parseInt(digits);
	}
}
