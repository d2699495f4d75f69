/*
 * Checks following and breeding through creature-level fields reached by library accessors: the
 * entity to attack, the has-attacked flag, the love and breeding counters and the growing age.
 * Each test either gives the player an item or sets love and age directly, then ticks and reads
 * those fields back. The size of the world's loaded entity list shows when a baby has been
 * spawned.
 */
package ralriria.hamster;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.src.Entity;
import net.minecraft.src.EntityAgeable;
import net.minecraft.src.Item;
import ralriria.lib.Ralriria_AS;

/** Following, breeding and babies, through the older creature AI. */
class BreedTest extends GameTest {
	@BeforeEach
	void start() throws Exception {
		g = new Game(true, new String[0]);
	}


	@Test
	void anAdultFollowsAPlayerHoldingPumpkinSeeds() {
		Entity h = g.hamster(5.5D, 64.0D, 0.5D);
		g.hold(Item.pumpkinSeeds, 1);
		// Stops once the hamster is within 2.9 blocks of the player; one more tick lets the follow
		// logic set its target and turn to face it.
		for (int i = 0; i < 300 && h.getDistanceToEntity(g.player) >= 2.9F; i++) g.tick(1);
		g.tick(1);
		assertSame(g.player, Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, h));
		assertTrue(Ralriria_AS.getBoolean(Ralriria_AS.entityCreatureHasAttacked, h));
		// Expected yaw is the atan2 of the z and x offsets in degrees, minus 90; it is checked to
		// within one degree.
		float yaw = (float) (Math.atan2(g.player.posZ - h.posZ, g.player.posX - h.posX) * 180.0D / Math.PI) - 90.0F;
		assertEquals(yaw, h.rotationYaw, 1.0F);
		g.hold(null, 0);
		// Two ticks after the seeds are gone, the target must be cleared.
		g.tick(2);
		assertNull(Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, h));
	}

	@Test
	void twoHamstersInLoveMakeABaby() {
		Entity a = g.hamster(3.5D, 64.0D, 3.5D), b = g.hamster(4.5D, 64.0D, 3.5D);
		Game.master(a).setHamsterOwner("Player");
		Game.master(a).setHamsterColor("hamster_resource:textures/entity/hamster_white.png");
		Game.master(b).setHamsterColor("hamster_resource:textures/entity/hamster_black.png");
		Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, a, 600);
		Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, b, 600);
		Game.setField(Game.master(a), "standingFrequency", Integer.MAX_VALUE);
		Game.setField(Game.master(b), "standingFrequency", Integer.MAX_VALUE);
		int ticks = 0;
		while (g.world.loadedEntityList.size() < 4 && ticks++ < 400) g.tick(1);
		// With the seeded randoms and standing taken out, the baby arrives after exactly 302
		// updates.
		assertEquals(302, ticks);
		Entity baby = g.world.loadedEntityList.get(3);
		EntityHamsterMaster m = Game.master(baby);
		assertEquals("hamster_resource:textures/entity/hamster_black.png", m.getHamsterColor());
		assertEquals("Player", m.getHamsterOwner());
		// The baby starts at age -24000 and each parent gets a cooldown of 6000, both checked to
		// within one.
		assertEquals(-24000, ((EntityAgeable) baby).getGrowingAge(), 1);
		assertEquals(a.posX, baby.posX, 0.2D);
		for (Entity parent : new Entity[] { a, b }) {
			assertEquals(6000, ((EntityAgeable) parent).getGrowingAge(), 1);
			assertEquals(0, Ralriria_AS.getInt(Ralriria_AS.entityAnimalInLove, parent));
		}
		assertTrue(Game.count(g.mc.theWorld.particles, "heart") >= 75);
		g.tick(1);
		assertNotNull(g.client(baby));
	}

	@Test
	void apartTheBreedingCountGoesBackToZero() {
		Entity a = g.hamster(3.5D, 64.0D, 3.5D), b = g.hamster(9.5D, 64.0D, 3.5D);
		Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, a, 600);
		Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, b, 600);
		// Breeding starts at 100 while the partner is six blocks away.
		Ralriria_AS.set(Ralriria_AS.entityAnimalBreeding, a, 100);
		g.tick(3);
		assertSame(b, Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, a));
		// Out of reach, the count goes back to zero within three ticks while a still targets b.
		assertEquals(0, Ralriria_AS.getInt(Ralriria_AS.entityAnimalBreeding, a));
	}

	@Test
	void aParentOnCooldownFollowsABaby() {
		Entity parent = g.hamster(3.5D, 64.0D, 8.5D), baby = g.hamster(9.5D, 64.0D, 8.5D);
		// A positive age is a parent's cooldown and a negative age marks a baby, so the parent
		// here cannot breed and the other hamster is a baby.
		Game.master(parent).setGrowingAge(6000);
		Game.master(baby).setGrowingAge(-1000);
		for (int i = 0; i < 400 && !Ralriria_AS.getBoolean(Ralriria_AS.entityCreatureHasAttacked, parent); i++) g.tick(1);
		assertSame(baby, Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, parent));
		assertTrue(parent.getDistanceToEntity(baby) < 2.5F);
	}
}
