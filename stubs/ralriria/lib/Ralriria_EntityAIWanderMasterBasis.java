package ralriria.lib;

import java.util.HashMap;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: the basis of a master of Ralriria_EntityAIWander. */
public class Ralriria_EntityAIWanderMasterBasis extends Ralriria_EntityAIMasterBasis<Ralriria_EntityAIWander> {
	public Ralriria_EntityAIWanderMasterBasis(HashMap<String, Object> map) {
		super(map);
	}
}
