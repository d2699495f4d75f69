package net.minecraft.src;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: entity names and ids, creating an entity by
 * name or from NBT. A mapping may carry leading constructor arguments before the world. Plain.
 */
public class EntityList {
	private static final Map<String, Class> stringToClass = new HashMap<String, Class>();
	private static final Map<String, Object[]> stringToArgs = new HashMap<String, Object[]>();
	private static final Map<String, Integer> stringToId = new HashMap<String, Integer>();
	public static final Map<Integer, int[]> entityEggs = new HashMap<Integer, int[]>();

	public static void addMapping(Class cls, String name, int id, int eggColor1, int eggColor2, Object... leadArgs) {
		stringToClass.put(name, cls);
		stringToArgs.put(name, leadArgs);
		stringToId.put(name, id);
		entityEggs.put(id, new int[] { eggColor1, eggColor2 });
	}

	public static Integer getEntityID(String name) { return stringToId.get(name); }

	static void clear() {
		stringToClass.clear();
		stringToArgs.clear();
		stringToId.clear();
		entityEggs.clear();
	}

	public static String getEntityString(Entity e) {
		for (Map.Entry<String, Class> en : stringToClass.entrySet()) {
			if (en.getValue() == e.getClass()) return en.getKey();
		}
		return null;
	}

	public static Entity createEntityByName(String name, World world) {
		Class cls = stringToClass.get(name);
		return cls == null ? null : newEntity(cls, stringToArgs.get(name), world);
	}

	public static Entity newEntity(Class cls, Object[] lead, World world) {
		Object[] args = new Object[lead.length + 1];
		System.arraycopy(lead, 0, args, 0, lead.length);
		args[lead.length] = world;
		// This stub takes any public constructor with the right argument count and throws on
		// failure; the game builds only through a World-only constructor and returns null when
		// that fails.
		for (java.lang.reflect.Constructor c : cls.getConstructors()) {
			if (c.getParameterCount() == args.length) {
				try {
					return (Entity) c.newInstance(args);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		throw new RuntimeException("No constructor for " + cls);
	}

	public static Entity createEntityFromNBT(NBTTagCompound nbt, World world) {
		Entity e = createEntityByName(nbt.getString("id"), world);
		if (e != null) e.readFromNBT(nbt);
		return e;
	}

	public static NBTTagCompound writeEntityToNBT(Entity e) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.setString("id", getEntityString(e));
		e.writeToNBT(nbt);
		return nbt;
	}
}
