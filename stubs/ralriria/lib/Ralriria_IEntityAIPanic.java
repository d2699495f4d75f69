package ralriria.lib;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: a panic task that can be switched off. */
public interface Ralriria_IEntityAIPanic {
	boolean isEnabled();
	void setEnabled(boolean b);
}
