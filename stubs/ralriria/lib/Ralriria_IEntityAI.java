package ralriria.lib;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: an AI task wrapped round a master, and its game behaviour. */
public interface Ralriria_IEntityAI {
	boolean superShouldExecute();
	boolean superContinueExecuting();
	void superStartExecuting();
	void superResetTask();
	void superUpdateTask();
}
