package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: the one world info, with its game type. Plain. */
public class WorldInfo {
	private EnumGameType gameType = EnumGameType.SURVIVAL;

	public EnumGameType getGameType() { return gameType; }
	public void setGameType(EnumGameType type) { gameType = type; }
}
