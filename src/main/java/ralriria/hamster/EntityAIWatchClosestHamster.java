/*
 * Watch-closest task that, beyond the base behaviour, makes a hamster that is not angry stare at a
 * nearby living player holding wheat seeds. Once the base lookTime has run out, a countdown of 10
 * to 29 calls sets how often the entity list is scanned. On a match it writes the player and a
 * lookTime of 50 to 129 into the base task and sets the master's look flag, which
 * EntityAILookIdleHamster reads.
 */
package ralriria.hamster;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_CastHelper;
import ralriria.lib.Ralriria_EntityAIWatchClosestMasterBasis;
import ralriria.lib.Ralriria_Main;

public class EntityAIWatchClosestHamster extends Ralriria_EntityAIWatchClosestMasterBasis {

	private EntityHamsterMaster master;
	private int looksWithInterestCount;
	private Random rand;

	public EntityAIWatchClosestHamster(HashMap<String, Object> map) {
		super(map);
		master = (EntityHamsterMaster) Ralriria_Main.getRalririaCharacteristicObjectMaster(map.get("Object1"));
		rand = (Random) Ralriria_AS.get("EntityLivingBase", "getRNG", master.base);
	}

	@Override
    public boolean shouldExecute() {
		boolean debug = false;
		if (Ralriria_CastHelper.Float(master.getHealth(), 0F, false) <= 0F) return false;
    	int lookTime = Ralriria_AS.getInt("EntityAIWatchClosest", "lookTime", base); // this.lookTime
    	// A scan only happens after the current stare has expired; e.g. nextFloat 0.25 resets the
    	// countdown to 10 + 5 = 15 calls.
    	if (lookTime < 1) {
    		if (looksWithInterestCount > 0) looksWithInterestCount = (looksWithInterestCount - 1);
    		if (looksWithInterestCount <= 0) {
    			looksWithInterestCount = 10 + (int)(rand.nextFloat() * 20F);
    			boolean look = false;
    	    	// An angry hamster skips the scan, so look stays false and the flag is cleared
    	    	// below.
    	    	if (!master.isHamsterAngry()) {
        			List list = Ralriria_AS.getList(Ralriria_AS.worldLoadedEntityList, new Object[]{master.base});
            		if (debug) modc_Hamster.mDebug("onLivingUpdate looksWithInterest list=" + list);
    	    		if (list != null && !list.isEmpty()) {
    	    			try {
    			    		for (Object entity : list) {
    			    			// Only player entities are checked; the held item is read from the
    			    			// current equipped stack and is null when no stack is held.
    			    			if (EntityHamsterMaster.isInstance("EntityPlayer", entity)) {
    			    				Object itemstack = Ralriria_AS.get(Ralriria_AS.entityPlayerGetCurrentEquippedItem, new Object[]{entity});
    				    			Object item;
    			    				if (itemstack != null) item = Ralriria_AS.get(Ralriria_AS.itemStackGetItem, new Object[]{itemstack});
    				    			else item = null;
    				    			// The item's class must equal that of
    				    			// EntityHamsterMaster.wheat_seeds, and the player must be
    				    			// closer than 4.0 and still alive.
    				    			if (item != null && item.getClass() == EntityHamsterMaster.wheat_seeds.getClass()
    				    					&& Ralriria_AS.getFloat(Ralriria_AS.entityGetDistanceToEntity, new Object[]{entity, master.base}) < 4.0F
    				    					&& Ralriria_AS.getBoolean(Ralriria_AS.entityIsEntityAlive, new Object[]{entity})) {
    			    					look = true;
    			    			    	master.setLook(look);
    				        			Ralriria_AS.set("EntityAIWatchClosest", "closestEntity", base, new Object[]{entity});
    				        			// The stare lasts 50 to 129; e.g. nextFloat 0.5 gives 50 +
    				        			// 40 = 90.
    				        			Ralriria_AS.set("EntityAIWatchClosest", "lookTime", base, new Object[]{50 + (int)(rand.nextFloat() * 80F)});
    				        			if (debug) modc_Hamster.mdDebug("look=" + look, 4);
    			    					return true;
    			    				}
    			    			}
    			    		}
    	        		} catch (Exception e) {
    						// Any failure during the scan is printed and treated as no match.
    						e.printStackTrace();
    	        		}
    	    		}
    	    	}
    	    	// Reached when no player matched, which clears a look flag left by an earlier
    	    	// stare.
    	    	master.setLook(look);
    			if (debug) modc_Hamster.mdDebug("look=" + look, 4);
    		}
    	}
    	return super.shouldExecute();
    }

}
