/*
 * Swimming task that replaces the base per-tick update with random jump requests, reusing the
 * master's random source and a jump helper fetched once at construction.
 */
package ralriria.hamster;

import java.util.HashMap;
import java.util.Random;

import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_EntityAISwimmingMasterBasis;
import ralriria.lib.Ralriria_Main;

public class EntityAISwimmingHamster extends Ralriria_EntityAISwimmingMasterBasis {

	private EntityHamsterMaster master;
    private Random rnd;
    private Object jumpHelper;

	public EntityAISwimmingHamster(HashMap<String, Object> map) {
		super(map);
		master = (EntityHamsterMaster) Ralriria_Main.getRalririaCharacteristicObjectMaster(map.get("Object1"));
		rnd = master.getRNG();
		jumpHelper = Ralriria_AS.get("EntityLiving", "getJumpHelper", master.base);
	}

	@Override
    public void updateTask() {
        // nextFloat is uniform in [0,1), so about 60% of updates request a jump; e.g. 0.7 jumps
        // and 0.3 does not.
        if (rnd.nextFloat() > 0.4F) {
        	Ralriria_AS.set("EntityJumpHelper", "setJumping", jumpHelper);
        }
    }
}
