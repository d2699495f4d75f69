package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: the potion the mod asks about. Plain. */
public class Potion {
	public static final Potion fireResistance = new Potion();
}
