package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: maths helpers. Plain. */
public class MathHelper {
	public static float sin(float f) { return (float) Math.sin(f); }
	public static float cos(float f) { return (float) Math.cos(f); }
	public static float sqrt_double(double d) { return (float) Math.sqrt(d); }
	public static int floor_double(double d) { return (int) Math.floor(d); }
}
