package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: a block with its render type. Plain. */
public class Block {
	public static final Block stone = new Block(World.GROUND, 0);
	public final int blockID;
	private final int renderType;

	public Block(int id, int renderType) {
		blockID = id;
		this.renderType = renderType;
	}

	public int getRenderType() { return renderType; }

	public static Block getBlockFromItem(Item item) {
		return item instanceof Item.ItemBlock ? ((Item.ItemBlock) item).block : null;
	}
}
