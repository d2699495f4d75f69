/*
 * Panic task for any damage that keeps its base behaviour unchanged and only resolves and stores
 * the hamster master from the map's Object1 entry.
 */
package ralriria.hamster;

import java.util.HashMap;

import ralriria.lib.Ralriria_EntityAIPanicAllDamage;
import ralriria.lib.Ralriria_Main;

public class EntityAIPanicAllDamageHamster extends Ralriria_EntityAIPanicAllDamage {

	private EntityHamsterMaster master;

	public EntityAIPanicAllDamageHamster(HashMap<String, Object> map) {
		super(map);
		master = (EntityHamsterMaster) Ralriria_Main.getRalririaCharacteristicObjectMaster(map.get("Object1"));
	}

}
