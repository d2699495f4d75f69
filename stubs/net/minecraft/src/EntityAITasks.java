package net.minecraft.src;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: runs tasks by priority. Every third tick
 * idle tasks are checked to start; a task runs while no running task of the same or a more
 * important priority shares its mutex bits. Plain.
 */
public class EntityAITasks {
	public final List<Object[]> taskEntries = new ArrayList<Object[]>();
	public final List<EntityAIBase> executingTasks = new ArrayList<EntityAIBase>();
	private int tickCount;

	public void addTask(int priority, EntityAIBase task) {
		taskEntries.add(new Object[] { priority, task });
	}

	public void onUpdateTasks() {
		boolean check = tickCount++ % 3 == 0;
		for (Object[] e : taskEntries) {
			EntityAIBase task = (EntityAIBase) e[1];
			boolean running = executingTasks.contains(task);
			if (running && (!canUse(e) || !task.continueExecuting())) {
				task.resetTask();
				executingTasks.remove(task);
			} else if (!running && check && canUse(e) && task.shouldExecute()) {
				task.startExecuting();
				executingTasks.add(task);
			}
		}
		for (EntityAIBase task : new ArrayList<EntityAIBase>(executingTasks)) task.updateTask();
	}

	private boolean canUse(Object[] entry) {
		EntityAIBase task = (EntityAIBase) entry[1];
		for (Object[] e : taskEntries) {
			EntityAIBase other = (EntityAIBase) e[1];
			if (other == task || !executingTasks.contains(other)) continue;
			if ((Integer) entry[0] >= (Integer) e[0]) {
				if ((task.getMutexBits() & other.getMutexBits()) != 0) return false;
			} else if (!other.isInterruptible()) {
				return false;
			}
		}
		return true;
	}
}
