package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: the kinds of spawn list. Plain. */
public enum EnumCreatureType {
	monster, creature, ambient, waterCreature
}
