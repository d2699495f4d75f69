/*
 * Movement helper for the hamster that keeps its base behaviour unchanged and only resolves and
 * stores the hamster master from Object1.
 */
package ralriria.hamster;

import java.util.HashMap;

import ralriria.lib.Ralriria_EntityMoveHelperMasterBasis;
import ralriria.lib.Ralriria_Main;

public class EntityMoveHelperHamster extends Ralriria_EntityMoveHelperMasterBasis {

	private EntityHamsterMaster master;

	public EntityMoveHelperHamster(HashMap<String, Object> map) {
		super(map);
		master = (EntityHamsterMaster) Ralriria_Main.getRalririaCharacteristicObjectMaster(map.get("Object1"));
	}

}
