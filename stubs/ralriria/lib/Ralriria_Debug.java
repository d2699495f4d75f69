package ralriria.lib;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: debug prints. */
public class Ralriria_Debug {
	public static void mDebug(String s) { System.out.println(s); }
	public static void lDebug(String s) { System.out.println(s); }
	public static void mlDebug(String s) { System.out.println(s); }
	public static void mDebug1(String s) { System.out.println(s); }
	public static void mdDebug(String s, int trace) { System.out.println(s); }
	public static void dDebug(String s) { System.out.println(s); }
	public static void systemLogDebug(String s) { System.out.println(s); }
}
