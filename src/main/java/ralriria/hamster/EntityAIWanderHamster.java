/*
 * Wander task that, while the hamster is in water, keeps requesting jumps and from time to time
 * asks the base for a move toward land before falling back to normal wandering. landSearchCount
 * counts down the shouldExecute calls left until the next land search, and it drops to zero
 * whenever the hamster sits, stands, dies or is out of water.
 */
package ralriria.hamster;

import java.util.HashMap;
import java.util.Random;

import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_CastHelper;
import ralriria.lib.Ralriria_EntityAIWanderMasterBasis;
import ralriria.lib.Ralriria_Main;

public class EntityAIWanderHamster extends Ralriria_EntityAIWanderMasterBasis {

	private EntityHamsterMaster master;
    private Random rnd;
    private int landSearchCount;
    private Object jumpHelper;

	public EntityAIWanderHamster(HashMap<String, Object> map) {
		super(map);
		master = (EntityHamsterMaster) Ralriria_Main.getRalririaCharacteristicObjectMaster(map.get("Object1"));
		rnd = master.getRNG();
		jumpHelper = Ralriria_AS.get("EntityLiving", "getJumpHelper", master.base);
	}

    @Override
    public boolean shouldExecute() {
        // The non-short-circuit | evaluates all three checks, and any one of them blocks wandering
        // and clears the countdown.
        if (master.isHamsterSitting() | master.isHamsterStanding()
        		| Ralriria_CastHelper.Float(master.getHealth(), 0F, false) <= 0F) {
        	if (landSearchCount > 0) landSearchCount = 0;
        	return false;
        }
    	boolean b = false;
    	if (master.isInWater()) {
    		Ralriria_AS.set("EntityJumpHelper", "setJumping", jumpHelper);
    		if (landSearchCount > 0) landSearchCount--;
    		if (landSearchCount < 1) {
    			// The next land search comes after 150 to 299 calls; e.g. nextFloat 0.5 gives 75 +
    			// 150 = 225.
    			landSearchCount = ((int)(rnd.nextFloat() * 150F) + 150);
    			b = base.setMoveLandPotision();
    		}
    		// A true result from the land move starts the task at once; otherwise the base wander
    		// check decides.
    		if (b) return true;
    	} else if (landSearchCount > 0) landSearchCount = 0;
        return super.shouldExecute();
    }
}
