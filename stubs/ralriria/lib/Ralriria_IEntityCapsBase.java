package ralriria.lib;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: an entity's capabilities. */
public interface Ralriria_IEntityCapsBase {
}
