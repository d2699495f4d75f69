/*
 * Static items, each registered under a name when the class loads.
 */
package net.minecraft.src;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: items with a name registry. Wheat seeds and
 * pumpkin seeds share one class, ItemSeeds. Plain.
 */
public class Item {
	/**
	 * Items are keyed by name only, whereas Minecraft 1.6.4 gives each item a numeric ID and keeps
	 * it in an array indexed by that ID.
	 */
	private static final Map<String, Item> itemRegistry = new HashMap<String, Item>();
	public static final Item seeds = register("wheat_seeds", new ItemSeeds());
	public static final Item pumpkinSeeds = register("pumpkin_seeds", new ItemSeeds());
	public static final Item paper = register("paper", new Item());
	public static final Item egg = register("egg", new Item());
	public static final Item bow = register("bow", new Item().setFull3D());
	public static final Item stone = register("stone", new ItemBlock(Block.stone));
	private String unlocalizedName;
	private boolean full3D;

	public static Item register(String name, Item item) {
		item.unlocalizedName = "item." + name;
		itemRegistry.put(name, item);
		return item;
	}

	public static Item getItemByName(String name) { return itemRegistry.get(name); }
	public Item setFull3D() { full3D = true; return this; }
	public boolean isFull3D() { return full3D; }
	public String getUnlocalizedName() { return unlocalizedName; }

	public String getItemDisplayName(ItemStack stack) {
		return StatCollector.translateToLocal(unlocalizedName + ".name");
	}

	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) {
		return false;
	}

	/** An item that places a block. */
	public static class ItemBlock extends Item {
		public final Block block;

		public ItemBlock(Block b) {
			block = b;
		}
	}
}
