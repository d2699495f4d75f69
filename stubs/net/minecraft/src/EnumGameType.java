package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: the game types. Plain. */
public enum EnumGameType {
	SURVIVAL, CREATIVE, ADVENTURE
}
