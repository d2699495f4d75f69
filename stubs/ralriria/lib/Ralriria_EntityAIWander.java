package ralriria.lib;

import net.minecraft.src.*;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: the game's EntityAIWander wrapped round a master (args[0]); each hook goes to the master. */
public class Ralriria_EntityAIWander extends EntityAIWander implements Ralriria_IEntityAI {
	private final Ralriria_EntityAIMasterBasis master;

	public Ralriria_EntityAIWander(Object[] args) {
		super((EntityCreature) args[1], ((Number) args[3]).doubleValue());
		master = (Ralriria_EntityAIMasterBasis) Ralriria_Main.newMaster(this, args);
	}

	@Override
	public boolean shouldExecute() { return master.shouldExecute(); }
	@Override
	public boolean continueExecuting() { return master.shouldContinueExecuting(); }

	/** A place on land near the entity becomes the target; false when there is none within 8 blocks. */
	public boolean setMoveLandPotision() {
		int x0 = MathHelper.floor_double(entity.posX), y = MathHelper.floor_double(entity.posY), z0 = MathHelper.floor_double(entity.posZ);
		double best = Double.MAX_VALUE;
		for (int x = x0 - 8; x <= x0 + 8; x++) for (int z = z0 - 8; z <= z0 + 8; z++) for (int h = y; h <= y + 1; h++) {
			double d = (x - x0) * (x - x0) + (z - z0) * (z - z0);
			World w = entity.worldObj;
			if (d < best && w.isSolid(x, h - 1, z) && w.getBlockId(x, h, z) == World.AIR) {
				best = d;
				xPosition = x + 0.5D;
				yPosition = h;
				zPosition = z + 0.5D;
			}
		}
		return best < Double.MAX_VALUE;
	}
	@Override
	public void startExecuting() { master.startExecuting(); }
	@Override
	public void resetTask() { master.resetTask(); }
	@Override
	public void updateTask() { master.updateTask(); }
	public boolean superShouldExecute() { return super.shouldExecute(); }
	public boolean superContinueExecuting() { return super.continueExecuting(); }
	public void superStartExecuting() { super.startExecuting(); }
	public void superResetTask() { super.resetTask(); }
	public void superUpdateTask() { super.updateTask(); }
}
