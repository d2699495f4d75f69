/*
 * Keeps a static list of tameable hamster entities. addHamster creates the list on first use and
 * skips entities already present. Each player login prunes the entries whose Entity isDead field
 * reads true.
 */
package ralriria.hamster;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_IEntityTameable;

public class ServerHamster {
	private static List<Ralriria_IEntityTameable> hamsterList;
	
    public ServerHamster() {
    }

    public static void playerEventPlayerLoggedInEvent(Object event) {
    	boolean debug = true;
    	checkHamsterList();
		if (debug) modc_Hamster.mDebug("playerEventPlayerLoggedInEvent");
    }
    
    private static void checkHamsterList(){
    	if (hamsterList == null || hamsterList.isEmpty()) return;
		List<Integer> index = new LinkedList<Integer>();
		Ralriria_IEntityTameable base;
		boolean isDead;
		// collected from the end so removal by index stays valid
		for (int i = hamsterList.size() - 1; i >= 0; i--) {
			base = hamsterList.get(i);
			isDead = Ralriria_AS.getBoolean("Entity","isDead", base);
			if (isDead) index.add(i);
		}
		if (index.isEmpty()) return;
		// n is an int, so remove(int) drops by position. The descending order stored in index
		// keeps the remaining positions valid after each removal.
		for (int n : index) {
			hamsterList.remove(n);
		}
    }
    
    public static void addHamster(Ralriria_IEntityTameable base){
    	if (hamsterList == null) hamsterList = new ArrayList<Ralriria_IEntityTameable>();
    	if (!hamsterList.contains(base)) hamsterList.add(base);
    }
}
