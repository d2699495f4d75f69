package ralriria.lib;

import java.util.HashMap;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: the basis of a master of Ralriria_EntityAILookIdle. */
public class Ralriria_EntityAILookIdleMasterBasis extends Ralriria_EntityAIMasterBasis<Ralriria_EntityAILookIdle> {
	public Ralriria_EntityAILookIdleMasterBasis(HashMap<String, Object> map) {
		super(map);
	}
}
