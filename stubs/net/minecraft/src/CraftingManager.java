package net.minecraft.src;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in of the game (Minecraft 1.6.4), not the game: shaped 3x3 recipes matched to a grid. Plain. */
public class CraftingManager {
	private static final CraftingManager instance = new CraftingManager();
	private final List<Object[]> recipes = new ArrayList<Object[]>();

	public static CraftingManager getInstance() { return instance; }
	void clear() { recipes.clear(); }

	/** Rows of a shape, then pairs of a character and an item; gives the output. */
	public void addRecipe(ItemStack output, Object... recipe) {
		Map<Character, Item> keys = new HashMap<Character, Item>();
		for (int i = 3; i + 1 < recipe.length; i += 2) keys.put((Character) recipe[i], (Item) recipe[i + 1]);
		Item[] grid = new Item[9];
		for (int i = 0; i < 9; i++) grid[i] = keys.get(((String) recipe[i / 3]).charAt(i % 3));
		recipes.add(new Object[] { grid, output });
	}

	/** The output of the recipe whose shape the 3x3 grid holds, or null. */
	public ItemStack findMatchingRecipe(ItemStack[] grid) {
		for (Object[] r : recipes) {
			Item[] shape = (Item[]) r[0];
			boolean match = true;
			for (int i = 0; i < 9; i++) if (shape[i] != (grid[i] == null ? null : grid[i].getItem())) match = false;
			if (match) return ((ItemStack) r[1]).copy();
		}
		return null;
	}
}
