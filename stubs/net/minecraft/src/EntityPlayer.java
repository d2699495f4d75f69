package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: a player with a name and an inventory. Plain. */
public abstract class EntityPlayer extends EntityLivingBase {
	public final String username;
	public final InventoryPlayer inventory = new InventoryPlayer();

	public EntityPlayer(World world, String name) {
		super(world);
		username = name;
		yOffset = 1.62F;
	}

	public ItemStack getCurrentEquippedItem() { return inventory.getCurrentItem(); }
	@Override
	public ItemStack getHeldItem() { return getCurrentEquippedItem(); }

	/** A right-click on an entity. */
	public boolean interactWith(Entity e) {
		return e.interactFirst(this);
	}

	@Override
	public void onLivingUpdate() {
		moveEntityWithHeading(0.0F, 0.0F);
	}
}
