/*
 * Idle looking task that keeps its base behaviour but stays off while the master's look flag is
 * set, and stops once the hamster's health drops to zero or below.
 */
package ralriria.hamster;

import java.util.HashMap;

import ralriria.lib.Ralriria_CastHelper;
import ralriria.lib.Ralriria_EntityAILookIdleMasterBasis;
import ralriria.lib.Ralriria_Main;

public class EntityAILookIdleHamster extends Ralriria_EntityAILookIdleMasterBasis {

	private EntityHamsterMaster master;

	public EntityAILookIdleHamster(HashMap<String, Object> map) {
		super(map);
		master = (EntityHamsterMaster) Ralriria_Main.getRalririaCharacteristicObjectMaster(map.get("Object1"));
	}

    @Override
    public boolean shouldExecute() {
    	// The look flag is set by EntityAIWatchClosestHamster while the hamster stares at a seed
    	// holder, so idle glancing does not start during that stare.
    	if (master.isLook()) return false;
    	return super.shouldExecute();
    }

    @Override
    public boolean shouldContinueExecuting() {
		// A hamster at or below zero health stops looking around.
		if (Ralriria_CastHelper.Float(master.getHealth(), 0F, false) <= 0F) return false;
    	return super.shouldContinueExecuting();
    }

}
