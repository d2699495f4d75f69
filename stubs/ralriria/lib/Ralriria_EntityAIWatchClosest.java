package ralriria.lib;

import net.minecraft.src.*;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: the game's EntityAIWatchClosest wrapped round a master (args[0]); each hook goes to the master. */
public class Ralriria_EntityAIWatchClosest extends EntityAIWatchClosest implements Ralriria_IEntityAI {
	private final Ralriria_EntityAIMasterBasis master;

	public Ralriria_EntityAIWatchClosest(Object[] args) {
		super((EntityLiving) args[1], (Class) args[3], (Float) args[4]);
		master = (Ralriria_EntityAIMasterBasis) Ralriria_Main.newMaster(this, args);
	}

	@Override
	public boolean shouldExecute() { return master.shouldExecute(); }
	@Override
	public boolean continueExecuting() { return master.shouldContinueExecuting(); }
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
