package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: a player's slots and current item. Plain. */
public class InventoryPlayer {
	public final ItemStack[] mainInventory = new ItemStack[36];
	public int currentItem;

	public ItemStack getCurrentItem() { return mainInventory[currentItem]; }
	public void setInventorySlotContents(int slot, ItemStack stack) { mainInventory[slot] = stack; }

	void copyFrom(InventoryPlayer other) {
		for (int i = 0; i < mainInventory.length; i++) mainInventory[i] = other.mainInventory[i] == null ? null : other.mainInventory[i].copy();
		currentItem = other.currentItem;
	}
}
