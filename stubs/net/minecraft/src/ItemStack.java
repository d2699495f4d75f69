package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: an item with a stack size and damage. Plain. */
public class ItemStack {
	public int stackSize, itemDamage;
	private final Item item;

	public ItemStack(Item item, int size) {
		this.item = item;
		stackSize = size;
	}

	public Item getItem() { return item; }
	public ItemStack copy() { ItemStack s = new ItemStack(item, stackSize); s.itemDamage = itemDamage; return s; }
	public String getDisplayName() { return item.getItemDisplayName(this); }
	public void damageItem(int amount, EntityLivingBase e) { itemDamage += amount; }
}
