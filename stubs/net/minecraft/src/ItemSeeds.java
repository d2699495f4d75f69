package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: seeds. Plain. */
public class ItemSeeds extends Item {
}
