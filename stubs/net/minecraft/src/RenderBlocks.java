package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: which block render types draw as a 3D item. Plain. */
public class RenderBlocks {
	public boolean renderItemIn3d(int renderType) {
		return renderType == 0;
	}
}
