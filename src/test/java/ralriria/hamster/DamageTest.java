/*
 * Exercises how a hamster takes damage: health loss, the hurt window, source-specific reductions
 * and armour wear, anger spreading to untamed neighbours, biting, and death on both server and
 * client. Setup boots a hamster at 0.5, 2.5, two blocks from the player at 0.5, 0.5, and ticks
 * once so the client copy exists. Most checks call attackEntityFrom directly and then read health,
 * flags, and the sound or particle names recorded by the server and client worlds.
 */
package ralriria.hamster;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.src.DamageSource;
import net.minecraft.src.EntityLiving;
import net.minecraft.src.EntityLivingBase;
import net.minecraft.src.EntityWolf;
import net.minecraft.src.Item;
import net.minecraft.src.ItemStack;
import net.minecraft.src.Potion;
import ralriria.lib.Ralriria_AS;

/** Being hit, anger, fighting back, death. */
class DamageTest extends GameTest {
	@BeforeEach
	void start() throws Exception {
		boot(0.5D, 2.5D);
		g.tick(1);
	}


	DamageSource byPlayer() {
		return DamageSource.causePlayerDamage(g.player);
	}

	@Test
	void aHitHurtsKnocksBackAndReachesTheClientCopy() {
		Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, h, 100);
		m.setHamsterStanding(true);
		assertTrue(h.attackEntityFrom(byPlayer(), 3.0F));
		// Health starts at 10, so a 3 point hit leaves 7, and the love counter and standing flag
		// are cleared.
		assertEquals(7.0F, h.getHealth());
		assertEquals(0, Ralriria_AS.getInt(Ralriria_AS.entityAnimalInLove, h));
		assertFalse(m.isHamsterStanding());
		assertTrue(h.motionY > 0.0D);
		assertEquals(1, Game.count(g.world.sounds, "hamster_resource:hamster.hurtSound"));
		assertEquals(1, Game.count(g.mc.theWorld.sounds, "hamster_resource:hamster.hurtSound"));
		// An immediate second hit is refused; after 10 ticks a 1 point hit gets through, taking 7
		// to 6.
		assertFalse(h.attackEntityFrom(byPlayer(), 3.0F), "invincible for 10 ticks");
		assertEquals(7.0F, h.getHealth());
		g.tick(10);
		assertTrue(h.attackEntityFrom(byPlayer(), 1.0F));
		assertEquals(6.0F, h.getHealth());
	}

	@Test
	void damageFromAnotherEntityIsHalved() {
		h.attackEntityFrom(DamageSource.causeMobDamage(new EntityWolf(g.world)), 4.0F);
		assertEquals(7.5F, h.getHealth());
	}

	@Test
	void inTheFirstHalfOfTheHurtWindowOnlyTheExcessApplies() {
		EntityLivingBase h2 = (EntityLivingBase) g.hamster(3.5D, 64.0D, 3.5D);
		for (EntityLivingBase e : new EntityLivingBase[] { h, h2 }) {
			// Both hamsters are put 15 ticks into hurt resistance with a last damage of 2, inside
			// the first half of the window.
			Ralriria_AS.set(Ralriria_AS.entityHurtResistantTime, e, 15);
			Ralriria_AS.set(Ralriria_AS.entityLastDamage, e, 2.0F);
		}
		assertTrue(h.attackEntityFrom(DamageSource.generic, 5.0F));
		// Only the excess 5 - 2 = 3 applies, taking 10 to 7, and no hurt sound is played.
		assertEquals(7.0F, h.getHealth());
		assertEquals(0, Game.count(g.world.sounds, "hamster_resource:hamster.hurtSound"));
		// A hit no larger than the last damage is refused outright.
		assertFalse(h2.attackEntityFrom(DamageSource.generic, 2.0F));
		assertEquals(10.0F, h2.getHealth());
	}

	@Test
	void fireDoesNothingUnderFireResistance() {
		h.activePotions.add(Potion.fireResistance);
		assertFalse(h.attackEntityFrom(DamageSource.inFire, 3.0F));
		assertEquals(10.0F, h.getHealth());
	}

	@Test
	void anAnvilWearsTheHeadItemAndHurtsByThreeQuarters() {
		ItemStack head = new ItemStack(Item.paper, 1);
		h.setCurrentItemOrArmor(0, head);
		h.attackEntityFrom(DamageSource.anvil, 4.0F);
		// The anvil wears the head item by a random 16 to 23 and deals 3 of its 4 points.
		assertTrue(head.itemDamage >= 16 && head.itemDamage <= 23, "" + head.itemDamage);
		assertEquals(7.0F, h.getHealth());
	}

	@Test
	void aHitByAPlayerAngersItAndAlertsUntamedNeighbours() {
		// near is about seven blocks from the hamster and untamed, tame has an owner, and far is
		// about thirty blocks away; only near should join in.
		EntityLiving near = (EntityLiving) g.hamster(6.5D, 64.0D, 6.5D), tame = (EntityLiving) g.hamster(5.5D, 64.0D, 4.5D), far = (EntityLiving) g.hamster(30.5D, 64.0D, 2.5D);
		Game.master(tame).setHamsterOwner("Someone");
		h.attackEntityFrom(byPlayer(), 1.0F);
		assertTrue(m.isHamsterAngry());
		assertSame(g.player, Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, h));
		assertSame(g.player, Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, near));
		assertTrue(Game.master(near).isHamsterAngry());
		assertNull(Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, tame));
		assertNull(Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, far));
		assertFalse(Game.master(far).isHamsterAngry());
		// Waits for a bite, seen as the player's health falling below 20.
		for (int i = 0; i < 400 && g.player.getHealth() == 20.0F; i++) g.tick(1);
		assertTrue(g.player.getHealth() < 20.0F, "bitten");
	}

	@Test
	void anAngryHamsterBitesThePlayerForOneAndLosesItsLove() {
		m.setHamsterAngry(true);
		Ralriria_AS.set(Ralriria_AS.entityAnimalInLove, h, 600);
		// One tick in anger clears the love counter.
		g.tick(1);
		assertEquals(0, Ralriria_AS.getInt(Ralriria_AS.entityAnimalInLove, h));
		for (int i = 0; i < 400 && g.player.getHealth() == 20.0F; i++) g.tick(1);
		assertEquals(19.0F, g.player.getHealth());
		assertTrue(h.getDistanceToEntity(g.player) < 1.5F);
	}

	@Test
	void anAngryHamsterLeapsAtThePlayerFromTwoToSixBlocks() {
		m.setHamsterAngry(true);
		boolean leapt = false;
		for (int i = 0; i < 200 && !leapt; i++) {
			// Moved back to four blocks from the player every tick until it rises above 64.55,
			// which counts as a leap; no bite may land meanwhile.
			h.setPosition(0.5D, 64.2D, 4.5D);
			g.tick(1);
			leapt = h.posY > 64.55D;
		}
		assertTrue(leapt);
		assertEquals(20.0F, g.player.getHealth());
	}

	@Test
	void anAngryHamsterNeverBitesItsOwner() {
		m.setHamsterOwner("Player");
		m.setHamsterAngry(true);
		float closest = Float.MAX_VALUE;
		for (int i = 0; i < 300; i++) {
			g.tick(1);
			closest = Math.min(closest, h.getDistanceToEntity(g.player));
		}
		assertTrue(closest < 1.5F);
		assertEquals(20.0F, g.player.getHealth());
	}

	@Test
	void aTamedHamsterForgivesItsOwnerAndGoesForAnotherAttacker() {
		// The owner is set in lower case while the player logs in as Player; the test expects the
		// hit to count as the owner's.
		m.setHamsterOwner("player");
		m.setHamsterAngry(true);
		Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, h, g.player);
		h.attackEntityFrom(byPlayer(), 1.0F);
		assertFalse(m.isHamsterAngry());
		assertNull(Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, h));
		EntityWolf wolf = new EntityWolf(g.world);
		h.attackEntityFrom(DamageSource.causeMobDamage(wolf), 1.0F);
		assertSame(wolf, Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, h));
	}

	@Test
	void atHealthZeroItDiesOnBothSides() {
		m.setHamsterOwner("Player");
		h.setHealth(1.0F);
		// A 5 point hit at 1 health kills it; the death sound is recorded once on each side and
		// the client copy reads health 0.
		h.attackEntityFrom(byPlayer(), 5.0F);
		assertEquals(1, Game.count(g.world.sounds, "hamster_resource:hamster.deathSound"));
		assertEquals(1, Game.count(g.mc.theWorld.sounds, "hamster_resource:hamster.deathSound"));
		assertEquals(0.0F, ((EntityLivingBase) g.client(h)).getHealth());
		g.tick(1);
		float head = h.rotationYawHead;
		// A head turn set by hand on a dead hamster must be undone by the next tick.
		h.rotationYawHead = head + 45.0F;
		g.tick(1);
		assertEquals(head, h.rotationYawHead);
		g.tick(20);
		// Within 20 more ticks the body is removed from the loaded list.
		assertFalse(g.world.loadedEntityList.contains(h));
		// After removal its name carries its position, and it counts as having a custom name tag.
		assertEquals("Hamster position(" + h.posX + ", " + h.posY + ", " + h.posZ + ")", h.getEntityName());
		assertTrue(((EntityLiving) h).hasCustomNameTag());
	}
}
