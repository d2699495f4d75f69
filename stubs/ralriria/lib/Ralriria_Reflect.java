package ralriria.lib;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Replacement of the maker's library ralriria.lib, written from the mod's calls: class loading (a
 * short name means net.minecraft.src.&lt;name&gt;), construction and method calls by reflection.
 */
public class Ralriria_Reflect {

	public static Class loadClass(String name) {
		Class c = loadClass(name, -1);
		if (c == null) throw new RuntimeException("Ralriria_Reflect: no class " + name);
		return c;
	}

	/** Answers null when the class is absent. */
	public static Class loadClass(String name, int flag) {
		try {
			return Class.forName(name.indexOf('.') < 0 ? "net.minecraft.src." + name : name, false, Ralriria_Reflect.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	public static Object newInstance(String className, Class[] types, Object[] args) {
		try {
			Constructor c = loadClass(className).getConstructor(types);
			return c.newInstance(args);
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** A static method by class name. */
	public static Object invokeMethod(String className, String name, Class[] types, Object[] args) {
		return invoke(method(loadClass(className), name, types, args == null ? 0 : args.length), null, args);
	}

	/** A method of an instance; null args means none. */
	public static Object invokeMethod(Class cls, String name, Object instance, Object[] args) {
		return invoke(method(cls, name, null, args == null ? 0 : args.length), instance, args);
	}

	static Field field(Class cls, String name) {
		for (Class c = cls; c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					return f;
				}
			}
		}
		return null;
	}

	/** A method by name and parameter types, or by name and parameter count when no types are given. */
	static Method method(Class cls, String name, Class[] types, int count) {
		for (Class c = cls; c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(name) && (types != null ? java.util.Arrays.equals(m.getParameterTypes(), types) : m.getParameterCount() == count)) {
					m.setAccessible(true);
					return m;
				}
			}
		}
		throw new RuntimeException("Ralriria_Reflect: no method " + cls.getSimpleName() + "." + name);
	}

	static Object invoke(Method m, Object instance, Object[] args) {
		try {
			return m.invoke(instance, args == null ? new Object[0] : args);
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	static RuntimeException unwrap(InvocationTargetException e) {
		Throwable t = e.getCause();
		if (t instanceof Error) throw (Error) t;
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}
}
