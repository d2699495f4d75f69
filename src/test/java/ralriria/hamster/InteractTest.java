/*
 * Checks right-click handling on a hamster two blocks from the player. Each click goes through the
 * client by entity id and is applied to the server entity. Tests hold an item, click, and often
 * tick so that server effects reach the client, then read taming, sitting, riding, food and love
 * state and the particle names recorded by the client world.
 */
package ralriria.hamster;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.src.DamageSource;
import net.minecraft.src.Entity;
import net.minecraft.src.EnumGameType;
import net.minecraft.src.Item;
import net.minecraft.src.ItemStack;
import ralriria.lib.Ralriria_AS;

/** Right-clicking a hamster, on the client copy and then on the server entity. */
class InteractTest extends GameTest {
	@BeforeEach
	void start() throws Exception {
		boot(0.5D, 2.5D);
		g.tick(1);
	}


	@Test
	void wheatSeedsTameAnUntamedHamsterOneTryInThree() {
		ItemStack seeds = g.hold(Item.seeds, 64);
		int clicks = 0;
		// Clicks until the hamster is tamed, at most 60 times; each try costs one seed.
		while (!m.isHamsterTamed() && clicks < 60) {
			g.click(h);
			clicks++;
			g.tick(1);
		}
		assertTrue(m.isHamsterTamed());
		// Every click uses a seed and stores one food, up to five.
		assertEquals(64 - clicks, seeds.stackSize);
		assertEquals(Math.min(clicks, 5), m.getFoodStackCount());
		assertEquals("Player", m.getHamsterOwner());
		assertTrue(m.isHamsterSitting());
		assertEquals(10.0F, h.getHealth());
		// Success shows seven hearts and each failed try shows smoke, so the smoke count is clicks
		// minus one.
		assertEquals(7, Game.count(g.mc.theWorld.particles, "heart"));
		assertEquals(clicks - 1, Game.count(g.mc.theWorld.particles, "smoke"));
		g.tick(5);
		assertEquals(7, Game.count(g.mc.theWorld.particles, "heart"), "an effect is shown once");
	}


	@Test
	void inCreativeTamingUsesNoSeed() {
		g.world.getWorldInfo().setGameType(EnumGameType.CREATIVE);
		ItemStack seeds = g.hold(Item.seeds, 5);
		g.click(h);
		// In creative the taming seed is kept, but one food is still stored.
		assertEquals(5, seeds.stackSize);
		assertEquals(1, m.getFoodStackCount());
	}

	@Test
	void seedsCalmAnAngryHamsterInsteadOfTamingIt() {
		m.setHamsterAngry(true);
		g.hold(Item.seeds, 64);
		for (int i = 0; i < 60 && m.isHamsterAngry(); i++) {
			g.click(h);
			g.tick(1);
		}
		assertFalse(m.isHamsterAngry());
		assertFalse(m.isHamsterTamed());
		// Calming shows one note particle and leaves the hamster untamed.
		assertEquals(1, Game.count(g.mc.theWorld.particles, "note"));
	}

	@Test
	void anEmptyHandOrAnotherItemLeavesAnUntamedHamsterAlone() {
		g.hold(null, 0);
		// Both an empty hand and paper return false and change nothing.
		assertFalse(g.click(h));
		ItemStack paper = g.hold(Item.paper, 1);
		assertFalse(g.click(h));
		assertEquals(1, paper.stackSize);
		assertFalse(m.isHamsterSitting());
		assertNull(h.ridingEntity);
		assertEquals(0, m.getFoodStackCount());
	}

	@Test
	void feedingATamedHamsterUsesASeedEvenInCreativeAndHeals() {
		m.setHamsterOwner("Player");
		g.tick(1);
		h.setHealth(5.0F);
		g.world.getWorldInfo().setGameType(EnumGameType.CREATIVE);
		ItemStack seeds = g.hold(Item.seeds, 3);
		assertTrue(g.click(h));
		// Feeding a tamed hamster costs a seed even in creative, stores one food and heals 5 to 6.
		assertEquals(2, seeds.stackSize);
		assertEquals(1, m.getFoodStackCount());
		assertEquals(6.0F, h.getHealth());
		assertEquals(1, Game.count(g.world.sounds, "hamster_resource:hamster.eatSound"));
		assertEquals(1, Game.count(g.mc.theWorld.particles, "note"));
	}

	@Test
	void paperCarriesATamedHamsterAndPutsItDownOnThePlayer() {
		m.setHamsterOwner("Player");
		g.hold(Item.paper, 1);
		g.click(h);
		assertSame(g.player, h.ridingEntity);
		assertTrue(m.isHamsterSitting());
		assertFalse((Boolean) h.getDataWatcher().getWatchedObject(6 + 3));
		g.click(h);
		assertSame(g.player, h.ridingEntity, "a click within two ticks does nothing");
		// While carried, hits from the player are refused.
		assertFalse(h.attackEntityFrom(DamageSource.causePlayerDamage(g.player), 3.0F));
		assertEquals(10.0F, h.getHealth());
		g.hold(null, 0);
		assertFalse(h.canBeCollidedWith());
		g.tick(2);
		// After two ticks the client copy rides the client player.
		assertSame(g.mc.thePlayer, g.client(h).ridingEntity);
		g.hold(Item.paper, 1);
		g.click(h);
		assertNull(h.ridingEntity);
		assertEquals(g.player.posX, h.posX);
		// Setting it down puts it at the player's x, on top of the player's bounding box.
		assertEquals(g.player.boundingBox.minY + g.player.height, h.posY, 1.0E-9D);
	}

	@Test
	void anotherItemMakesATamedHamsterSitAndGetUp() {
		m.setHamsterOwner("Player");
		Entity target = g.player;
		Ralriria_AS.set(Ralriria_AS.entityCreatureEntityToAttack, h, target);
		g.hold(Item.egg, 1);
		g.click(h);
		assertTrue(m.isHamsterSitting());
		// A target set beforehand is cleared when the hamster sits.
		assertNull(Ralriria_AS.get(Ralriria_AS.entityCreatureEntityToAttack, h));
		g.click(h);
		assertTrue(m.isHamsterSitting(), "a second click within two ticks is ignored");
		g.tick(2);
		g.click(h);
		assertFalse(m.isHamsterSitting());
		g.tick(2);
		m.setHamsterStanding(true);
		// Standing does not block the toggle; the click makes it sit again.
		g.click(h);
		assertTrue(m.isHamsterSitting());
	}

	@Test
	void pumpkinSeedsPutAnAdultInLove() {
		m.setHamsterAngry(true);
		ItemStack seeds = g.hold(Item.pumpkinSeeds, 3);
		assertTrue(g.click(h));
		assertEquals(2, seeds.stackSize);
		// One seed calms an angry adult and gives it love 600; in creative the next click leaves
		// the stack at 2.
		assertEquals(600, Ralriria_AS.getInt(Ralriria_AS.entityAnimalInLove, h));
		assertFalse(m.isHamsterAngry());
		g.world.getWorldInfo().setGameType(EnumGameType.CREATIVE);
		g.click(h);
		assertEquals(2, seeds.stackSize);
	}

	@Test
	void aBabyKeepsThePumpkinSeedAndShowsSmokeEachTime() {
		// A negative age makes it a baby.
		m.setGrowingAge(-100);
		ItemStack seeds = g.hold(Item.pumpkinSeeds, 3);
		for (int i = 0; i < 20; i++) {
			g.click(h);
			g.tick(1);
		}
		assertEquals(3, seeds.stackSize);
		assertEquals(0, Ralriria_AS.getInt(Ralriria_AS.entityAnimalInLove, h));
		assertEquals(20, Game.count(g.mc.theWorld.particles, "smoke"), "every effect shows, the 13th and later too");
	}
}
