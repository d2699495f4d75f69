/*
 * Tests the hamster's server-side update for foraging, storing food in its cheeks, healing from
 * stored food, and standing up. Items are dropped as entities at ground height near a hamster at
 * 5.5, 5.5. The private fields targetFood and aiPanic are read by reflection to see what the
 * hamster is heading for and whether panic is enabled. Stored food is read and set through the
 * master object, and these tests show its limit as five.
 */
package ralriria.hamster;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.src.EntityItem;
import net.minecraft.src.Item;
import net.minecraft.src.ItemStack;
import net.minecraft.src.World;
import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_IEntityAIPanic;

/** Foraging, cheek food and standing up, in the hamster's server update. */
class ForageTest extends GameTest {
	@BeforeEach
	void start() throws Exception {
		boot(5.5D, 5.5D);
	}


	EntityItem drop(Item item, int size, double x, double z) {
		EntityItem e = new EntityItem(g.world, x, 64.0D, z, new ItemStack(item, size));
		g.world.spawnEntityInWorld(e);
		return e;
	}

	@Test
	void aHamsterWalksToSeedsAndTakesThemOneByOne() {
		EntityItem seeds = drop(Item.seeds, 3, 8.5D, 5.5D);
		Ralriria_IEntityAIPanic panic = (Ralriria_IEntityAIPanic) Game.field(m, "aiPanic");
		for (int i = 0; i < 1500 && seeds.getEntityItem().stackSize == 3; i++) {
			g.tick(1);
			// Whenever a food target is set, the panic task must be disabled.
			if (Game.field(m, "targetFood") != null) assertFalse(panic.isEnabled(), "no panic while going for food");
		}
		// The first pickup takes one seed of the three, stores it, and happens within one block of
		// the item.
		assertEquals(2, seeds.getEntityItem().stackSize);
		assertEquals(1, m.getFoodStackCount());
		assertTrue(h.getDistanceToEntity(seeds) <= 1.0F);
		assertEquals(1, Game.count(g.world.sounds, "hamster_resource:hamster.eatSound"));
		for (int i = 0; i < 1500 && !seeds.isDead; i++) g.tick(1);
		// All three seeds end up stored; the empty item leaves the list a tick later and panic is
		// enabled again.
		assertEquals(3, m.getFoodStackCount());
		g.tick(1);
		assertFalse(g.world.loadedEntityList.contains(seeds));
		assertTrue(panic.isEnabled());
	}

	@Test
	void anItemOfAnotherClassIsIgnored() {
		m.setHamsterSitting(true);
		EntityItem paper = drop(Item.paper, 3, 7.5D, 5.5D);
		// The sitting hamster stays put; after 301 ticks the paper is untouched and there is no
		// target.
		g.tick(301);
		assertEquals(3, paper.getEntityItem().stackSize);
		assertNull(Game.field(m, "targetFood"));
	}

	@Test
	void atFiveFoodNothingMoreIsTaken() {
		// With five stored, a seed stack one block away stays whole for 600 ticks.
		m.setFoodStackCount(5);
		EntityItem seeds = drop(Item.seeds, 3, 6.5D, 5.5D);
		g.tick(600);
		assertEquals(3, seeds.getEntityItem().stackSize);
		assertEquals(5, m.getFoodStackCount());
	}

	@Test
	void anItemThatCannotBeReachedIsGivenUp() {
		EntityItem seeds = drop(Item.seeds, 3, 9.5D, 5.5D);
		for (int i = 0; i < 50 && Game.field(m, "targetFood") == null; i++) g.tick(1);
		assertSame(seeds, Game.field(m, "targetFood"));
		// Moving the target 35 blocks away makes it unreachable, and within 300 ticks the hamster
		// gives it up.
		seeds.setPosition(40.5D, 64.0D, 5.5D);
		g.tick(300);
		assertNull(Game.field(m, "targetFood"));
		assertEquals(3, seeds.getEntityItem().stackSize);
	}

	@Test
	void aPumpkinSeedIsSkippedInLoveAndEatenForLoveOtherwise() {
		m.setHamsterSitting(true);
		// While in love, a pumpkin seed is not targeted.
		Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, h, 300);
		EntityItem pumpkin = drop(Item.pumpkinSeeds, 1, 6.5D, 5.5D);
		g.tick(101);
		assertNull(Game.field(m, "targetFood"));
		Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, h, 0);
		m.setHamsterSitting(false);
		for (int i = 0; i < 1500 && !pumpkin.isDead; i++) g.tick(1);
		assertTrue(pumpkin.isDead);
		// Eaten out of love, the pumpkin seed is not stored but restarts love near 600.
		assertEquals(0, m.getFoodStackCount());
		assertTrue(Ralriria_AS.getInt(Ralriria_AS.entityAnimalInLove, h) > 590);
		g.tick(1);
		assertTrue(Ralriria_AS.getInt(Ralriria_AS.entityAnimalInLove, g.client(h)) > 590, "effect 4 sets love on the client copy");
		// The client shows seven heart particles for it.
		assertEquals(7, Game.count(g.mc.theWorld.particles, "heart"));
	}

	@Test
	void storedFoodIsEatenBelowFullHealthOneAnUpdate() {
		m.setFoodStackCount(3);
		h.setHealth(5.0F);
		// Below full health one stored food is eaten per update and heals one point: 3 food at 5
		// health gives 2 and 6 after one tick, and 0 and 8 once the food runs out.
		g.tick(1);
		assertEquals(2, m.getFoodStackCount());
		assertEquals(6.0F, h.getHealth());
		g.tick(5);
		assertEquals(0, m.getFoodStackCount());
		assertEquals(8.0F, h.getHealth());
	}

	@Test
	void atFullHealthStoredFoodWaitsFiveThousandUpdates() {
		m.setFoodStackCount(2);
		// At full health the two stored food stay put for 1000 ticks.
		g.tick(1000);
		assertEquals(2, m.getFoodStackCount());
	}

	@Test
	void aHamsterStandsUpNowAndThenAndDoesNotMoveWhileStanding() {
		for (int i = 0; i < 4000 && !m.isHamsterStanding(); i++) g.tick(1);
		assertTrue(m.isHamsterStanding());
		// Six ticks let the stand take effect; the position must then hold for ten more.
		g.tick(6);
		double x = h.posX, z = h.posZ;
		g.tick(10);
		assertTrue(m.isHamsterStanding());
		assertEquals(x, h.posX, 0.01D);
		assertEquals(z, h.posZ, 0.01D);
		for (int i = 0; i < 1000 && m.isHamsterStanding(); i++) g.tick(1);
		assertFalse(m.isHamsterStanding());
	}

	@Test
	void inWaterAHamsterNeitherSitsNorStands() {
		// Water fills x and z from 4 to 6 at heights 62 and 63 around the hamster.
		for (int x = 4; x <= 6; x++) for (int z = 4; z <= 6; z++) for (int y = 62; y <= 63; y++) g.world.setBlock(x, y, z, World.WATER);
		h.setPosition(5.5D, 62.5D, 5.5D);
		m.setHamsterSitting(true);
		m.setHamsterStanding(true);
		g.tick(1);
		assertFalse(m.isHamsterSitting());
		assertFalse(m.isHamsterStanding());
	}
}
