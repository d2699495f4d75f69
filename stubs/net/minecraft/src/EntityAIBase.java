package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: an AI task. Plain. */
public abstract class EntityAIBase {
	private int mutexBits;

	public abstract boolean shouldExecute();
	public boolean continueExecuting() { return shouldExecute(); }
	public boolean isInterruptible() { return true; }
	public void startExecuting() { }
	public void resetTask() { }
	public void updateTask() { }
	public void setMutexBits(int bits) { mutexBits = bits; }
	public int getMutexBits() { return mutexBits; }
}
