package ralriria.lib;

import java.util.HashMap;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: the basis of a master of Ralriria_EntityAIWatchClosest. */
public class Ralriria_EntityAIWatchClosestMasterBasis extends Ralriria_EntityAIMasterBasis<Ralriria_EntityAIWatchClosest> {
	public Ralriria_EntityAIWatchClosestMasterBasis(HashMap<String, Object> map) {
		super(map);
	}
}
