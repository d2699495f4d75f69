package ralriria.lib;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: lenient casts. */
public class Ralriria_CastHelper {
	public static int Int(Object o) {
		if (o instanceof Number) return ((Number) o).intValue();
		try {
			return o == null ? 0 : Integer.parseInt(o.toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static byte Byte(Object o) { return (byte) Int(o); }

	public static boolean Boolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : o != null && Boolean.parseBoolean(o.toString().trim());
	}

	public static String String(Object o) { return o == null ? null : o.toString(); }

	public static float Float(Object o) { return Float(o, 0.0F, false); }

	/** The value as a float, or the default when it is none. */
	public static float Float(Object o, float defaultValue, boolean flag) {
		if (o instanceof Number) return ((Number) o).floatValue();
		try {
			return o == null ? defaultValue : java.lang.Float.parseFloat(o.toString().trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
