package ralriria.lib;

import java.util.HashMap;

/**
 * Replacement of the maker's library ralriria.lib, written from the mod's calls: the basis of an AI
 * task's master. Each hook sends the call back to the game task's own behaviour through base.
 */
public class Ralriria_EntityAIMasterBasis<T extends Ralriria_IEntityAI> {
	public T base;

	public Ralriria_EntityAIMasterBasis(HashMap<String, Object> map) {
		base = (T) map.get("base");
		Ralriria_Main.registerMaster(base, this);
	}

	public boolean shouldExecute() { return base.superShouldExecute(); }
	public boolean shouldContinueExecuting() { return base.superContinueExecuting(); }
	public void startExecuting() { base.superStartExecuting(); }
	public void resetTask() { base.superResetTask(); }
	public void updateTask() { base.superUpdateTask(); }
}
