package ralriria.lib;

import java.util.HashMap;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: the basis of a master of Ralriria_EntityAISwimming. */
public class Ralriria_EntityAISwimmingMasterBasis extends Ralriria_EntityAIMasterBasis<Ralriria_EntityAISwimming> {
	public Ralriria_EntityAISwimmingMasterBasis(HashMap<String, Object> map) {
		super(map);
	}
}
