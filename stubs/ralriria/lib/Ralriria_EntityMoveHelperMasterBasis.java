package ralriria.lib;

import java.util.HashMap;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: the basis of a move helper's master (a class from other versions uses it). */
public class Ralriria_EntityMoveHelperMasterBasis {
	public Object base;

	public Ralriria_EntityMoveHelperMasterBasis(HashMap<String, Object> map) {
		base = map.get("base");
	}
}
