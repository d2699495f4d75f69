package ralriria.lib;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: a tameable entity wrapped round a master. */
public interface Ralriria_IEntityTameable {
}
