package ralriria.lib;

import java.util.HashMap;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: a panic basis that panics after any damage (a fall, fire, an entity). */
public class Ralriria_EntityAIPanicAllDamage extends Ralriria_EntityAIMasterBasis<Ralriria_EntityAIPanic> {
	public Ralriria_EntityAIPanicAllDamage(HashMap<String, Object> map) {
		super(map);
	}

	@Override
	public boolean shouldExecute() {
		return base.isHurt() && base.superFindRandomPosition();
	}
}
