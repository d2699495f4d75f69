package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: the client's settings. Plain. */
public class GameSettings {
	public int thirdPersonView;
}
