package net.minecraft.src;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: a spawn egg that spawns its entity on the
 * block it is used on, and is used up unless in creative. Plain.
 */
public class ItemMonsterPlacer extends Item {
	public final String entityName;

	public ItemMonsterPlacer(String entityName) {
		this.entityName = entityName;
	}

	@Override
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) {
		Entity e = EntityList.createEntityByName(entityName, world);
		if (e == null) return false;
		e.setLocationAndAngles(x + 0.5D, y + 1, z + 0.5D, world.rand.nextFloat() * 360.0F, 0.0F);
		if (e instanceof EntityLiving) ((EntityLiving) e).onSpawnWithEgg(null);
		world.spawnEntityInWorld(e);
		if (world.getWorldInfo().getGameType() != EnumGameType.CREATIVE) stack.stackSize--;
		return true;
	}
}
