/*
 * Drives the hamster's AI in a fresh world for each test and checks it only through what can be
 * observed: positions, flags on the hamster's master object, and the entity's task list. The task
 * and running helpers reach that task list through a library accessor. A test picks a task by its
 * class, then asks whether that same instance is among the executing ones after some ticks. Most
 * loops tick one update at a time up to a cap and stop early once the awaited state appears, so
 * the assertion after the loop is what fails on a timeout.
 */
package ralriria.hamster;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.src.DamageSource;
import net.minecraft.src.EntityAIBase;
import net.minecraft.src.EntityAITasks;
import net.minecraft.src.EntityLivingBase;
import net.minecraft.src.Item;
import net.minecraft.src.PathNavigate;
import net.minecraft.src.World;
import ralriria.lib.Ralriria_AS;

/** The hamster's AI tasks, run by the game's task list through the library's wrappers. */
class AITest extends GameTest {
	@BeforeEach
	void start() throws Exception {
		// The empty array still makes Game write Hamster.cfg with the defaults; only a null array
		// leaves the file unwritten.
		g = new Game(true, new String[0]);
	}


	void pool(int x0, int z0, int x1, int z1) {
		// Fills heights 62 and 63 over the inclusive x and z ranges, so the water surface is at
		// 64; pool(10, 10, 14, 14) is a 5 by 5 pond two blocks deep.
		for (int x = x0; x <= x1; x++) for (int z = z0; z <= z1; z++) for (int y = 62; y <= 63; y++) g.world.setBlock(x, y, z, World.WATER);
	}

	static EntityAIBase task(EntityLivingBase h, Class cls) {
		// Returns the first entry whose second element is an instance of cls, or null when no task
		// of that class is registered.
		for (Object[] t : ((EntityAITasks) Ralriria_AS.get(Ralriria_AS.entityLivingTasks, h)).taskEntries) if (cls.isInstance(t[1])) return (EntityAIBase) t[1];
		return null;
	}

	static boolean running(EntityLivingBase h, EntityAIBase task) {
		// The executingTasks check compares against this exact task object, as returned by task.
		return ((EntityAITasks) Ralriria_AS.get(Ralriria_AS.entityLivingTasks, h)).executingTasks.contains(task);
	}

	@Test
	void aHamsterInDeepWaterRisesToTheSurfaceAndStays() {
		pool(15, -10, 35, 10);
		EntityLivingBase h = (EntityLivingBase) g.hamster(25.5D, 62.2D, 0.5D);
		// The first 100 ticks let the hamster settle before the band is checked.
		g.tick(100);
		double sum = 0.0D;
		for (int i = 0; i < 100; i++) {
			g.tick(1);
			// On every one of the next 100 ticks the height must lie between 62.6 and 64.6, so
			// some bobbing is allowed.
			assertTrue(h.posY > 62.6D && h.posY < 64.6D, "" + h.posY);
			sum += h.posY;
		}
		assertTrue(sum / 100 > 63.4D, "near the surface at 64 on average");
	}

	@Test
	void aHamsterWandersOnLandButNotWhileSitting() {
		EntityLivingBase h = (EntityLivingBase) g.hamster(5.5D, 64.0D, 5.5D), s = (EntityLivingBase) g.hamster(-5.5D, 64.0D, 5.5D);
		Game.master(s).setHamsterOwner("Player");
		Game.master(s).setHamsterSitting(true);
		double x = s.posX, z = s.posZ;
		// Manhattan distance from the start point; the loop ends once the free hamster has moved
		// more than one block, or after 4000 ticks.
		for (int i = 0; i < 4000 && Math.abs(h.posX - 5.5D) + Math.abs(h.posZ - 5.5D) <= 1.0D; i++) g.tick(1);
		assertTrue(Math.abs(h.posX - 5.5D) + Math.abs(h.posZ - 5.5D) > 1.0D);
		// Over the same ticks the sitting, owned hamster must not drift at all.
		assertEquals(x, s.posX, 1.0E-6D);
		assertEquals(z, s.posZ, 1.0E-6D);
	}

	@Test
	void inASmallPoolAHamsterMakesForTheShore() {
		pool(10, 10, 14, 14);
		EntityLivingBase h = (EntityLivingBase) g.hamster(12.5D, 63.0D, 12.5D);
		// Waits for the hamster to be on ground and out of water; minY of at least 64 then puts it
		// on the bank rather than on the pool bed at 62.
		for (int i = 0; i < 400 && !(h.onGround && !h.isInWater()); i++) g.tick(1);
		assertTrue(h.onGround && !h.isInWater());
		assertTrue(h.boundingBox.minY >= 64.0D);
	}

	@Test
	void aHamsterWatchesAPlayerWithWheatSeedsWithinFourBlocks() {
		EntityLivingBase h = (EntityLivingBase) g.hamster(0.5D, 64.0D, 3.5D);
		EntityHamsterMaster m = Game.master(h);
		m.setHamsterOwner("Player");
		m.setHamsterSitting(true);
		EntityAIBase watch = task(h, ralriria.lib.Ralriria_EntityAIWatchClosest.class);
		g.hold(Item.seeds, 1);
		for (int i = 0; i < 100 && !m.isLook(); i++) g.tick(1);
		assertTrue(m.isLook());
		// The watched entity is read by name from the underlying EntityAIWatchClosest field.
		assertSame(g.player, Ralriria_AS.get("EntityAIWatchClosest", "closestEntity", watch));
		g.hold(null, 0);
		for (int i = 0; i < 300 && m.isLook(); i++) g.tick(1);
		assertFalse(m.isLook(), "without seeds the flag is cleared");
		g.hold(Item.seeds, 1);
		// With seeds back in hand, anger alone must keep the flag off for 300 ticks.
		m.setHamsterAngry(true);
		g.tick(300);
		assertFalse(m.isLook(), "an angry hamster does not watch");
		m.setHamsterAngry(false);
		// At z 5.5 the hamster is five blocks from the player at z 0.5.
		h.setPosition(0.5D, 64.2D, 5.5D);
		g.tick(300);
		assertFalse(m.isLook(), "a player five blocks off is not watched");
	}

	@Test
	void idleLookingWaitsForTheLookFlagAndStopsAtDeath() {
		EntityLivingBase h = (EntityLivingBase) g.hamster(0.5D, 64.0D, 3.5D);
		EntityHamsterMaster m = Game.master(h);
		m.setHamsterOwner("Player");
		m.setHamsterSitting(true);
		EntityAIBase idle = task(h, ralriria.lib.Ralriria_EntityAILookIdle.class);
		g.hold(Item.seeds, 1);
		boolean flagged = false;
		for (int i = 0; i < 600; i++) {
			g.tick(1);
			flagged |= m.isLook();
			// Once the look flag has been seen, idle looking must not be running on any later
			// tick, even if the flag clears again.
			if (flagged) assertFalse(running(h, idle));
		}
		assertTrue(flagged);
		g.hold(null, 0);
		for (int i = 0; i < 1000 && !running(h, idle); i++) g.tick(1);
		assertTrue(running(h, idle));
		// Health zero must stop idle looking on the very next tick.
		h.setHealth(0.0F);
		g.tick(1);
		assertFalse(running(h, idle));
	}

	@Test
	void anyDamageMakesItPanicAtSpeedTwo() {
		EntityLivingBase h = (EntityLivingBase) g.hamster(5.5D, 64.0D, 5.5D);
		EntityAIBase panic = task(h, ralriria.lib.Ralriria_EntityAIPanic.class);
		g.tick(1);
		// A fall hit has no attacker, so the panic is set off by the damage alone.
		h.attackEntityFrom(DamageSource.fall, 1.0F);
		g.tick(3);
		assertTrue(running(h, panic));
		// speed is read by reflection from the navigator, where it holds the speed of the current
		// path.
		assertEquals(2.0D, (Double) Game.field(Ralriria_AS.get(Ralriria_AS.entityLivingGetNavigator, h), "speed"));
		PathNavigate nav = (PathNavigate) Ralriria_AS.get(Ralriria_AS.entityLivingGetNavigator, h);
		assertFalse(nav.noPath());
	}
}
