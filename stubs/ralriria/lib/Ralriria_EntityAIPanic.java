/*
 * Wraps the game's panic task round a master built from args; an on/off switch gates starting and
 * continuing, and the other hooks go straight to the master.
 */
package ralriria.lib;

import net.minecraft.src.*;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: the game's EntityAIPanic wrapped round a master (args[0]); each hook goes to the master. */
public class Ralriria_EntityAIPanic extends EntityAIPanic implements Ralriria_IEntityAI, Ralriria_IEntityAIPanic {
	private final Ralriria_EntityAIMasterBasis master;

	public Ralriria_EntityAIPanic(Object[] args) {
		super((EntityCreature) args[1], ((Number) args[3]).doubleValue());
		master = (Ralriria_EntityAIMasterBasis) Ralriria_Main.newMaster(this, args);
	}

	private boolean enabled = true;

	public boolean isEnabled() { return enabled; }
	public void setEnabled(boolean b) { enabled = b; }
	public boolean isHurt() { return theEntityCreature.hurtTime > 0 || theEntityCreature.isBurning(); }
	public boolean superFindRandomPosition() { return findRandomPosition(); }

	@Override
	public boolean shouldExecute() { return enabled && master.shouldExecute(); }
	@Override
	public boolean continueExecuting() { return enabled && master.shouldContinueExecuting(); }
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
