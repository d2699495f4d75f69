/*
 * Creates hamsters through the spawn egg, the world-gen spawner and by name, and checks their
 * health, size, AI tasks, data entries and colour. It also checks that the client copy mirrors the
 * server one, and how configuration strings given to Game change group size and ambient sound. A
 * test that needs a second configuration stops the running server before building the next Game.
 */
package ralriria.hamster;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.src.Entity;
import net.minecraft.src.EntityAITasks;
import net.minecraft.src.EntityLivingBase;
import net.minecraft.src.Item;
import net.minecraft.src.MinecraftServer;
import net.minecraft.src.SpawnerAnimals;
import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_EntityAILookIdle;
import ralriria.lib.Ralriria_EntityAIPanic;
import ralriria.lib.Ralriria_EntityAISwimming;
import ralriria.lib.Ralriria_EntityAIWander;
import ralriria.lib.Ralriria_EntityAIWatchClosest;
import ralriria.lib.Ralriria_EntityTameable;
import ralriria.lib.Ralriria_Main;

/** The start; hamsters spawn and live in the stand-in game. */
class SpawnTest extends GameTest {
	@Test
	void theSpawnEggUsedOnTheGroundSpawnsAHamster() throws Exception {
		g = new Game(true, new String[0]);
		// Two eggs go in slot 0, so using one leaves a stack of 1.
		g.player.inventory.setInventorySlotContents(0, new net.minecraft.src.ItemStack((Item) Ralriria_Main.itemSpawnEggInstanceMap.get("EntityHamster"), 2));
		assertTrue(g.mc.useItemOnBlock(3, 63, 3));
		// The hamster is the second loaded entity. Using the egg on block (3, 63, 3) places it at
		// x 3.5 and y 64, the top centre of that block.
		Entity h = g.world.loadedEntityList.get(1);
		assertTrue(h instanceof Ralriria_EntityTameable);
		assertEquals(3.5D, h.posX);
		assertEquals(64.0D, h.posY);
		assertEquals(1, g.player.getCurrentEquippedItem().stackSize);
	}

	@Test
	void theSpawnerPlacesAGroupFromTheModsEntry() throws Exception {
		g = new Game(true, "minGroupSize=2", "maxGroupSize=4");
		List<Entity> group = SpawnerAnimals.performWorldGenSpawning(g.world, 0.0D, 0.0D, g.world.rand);
		// The group must stay within the configured 2 to 4, and its size is printed on failure.
		assertTrue(group.size() >= 2 && group.size() <= 4, "" + group.size());
		for (Entity e : group) assertTrue(modc_Hamster.isEntityHamster(e));
	}

	@Test
	void aHamsterMadeByNameHasItsSizeHealthTasksDataAndColour() throws Exception {
		g = new Game(true, new String[0]);
		EntityLivingBase h = (EntityLivingBase) g.hamster(0.5D, 64.0D, 3.5D);
		assertEquals(10.0F, h.getMaxHealth());
		assertEquals(10.0F, h.getHealth());
		assertEquals(0.3F, h.width);
		assertEquals(0.3F, h.height);
		// The tasks field is read by reflection. Each entry gives its priority, then its task, and
		// the expected list keeps insertion order, not priority order.
		EntityAITasks tasks = (EntityAITasks) Ralriria_AS.get(Ralriria_AS.entityLivingTasks, h);
		List<String> got = new ArrayList<String>();
		for (Object[] t : tasks.taskEntries) got.add(t[0] + " " + t[1].getClass().getSimpleName());
		assertEquals(Arrays.asList("1 " + Ralriria_EntityAISwimming.class.getSimpleName(), "3 EntityAILeapAtTarget", "4 EntityAIAttackOnCollide", "5 EntityAIMate",
				"6 " + Ralriria_EntityAIWander.class.getSimpleName(), "1 " + Ralriria_EntityAIPanic.class.getSimpleName(), "7 " + Ralriria_EntityAIWatchClosest.class.getSimpleName(),
				"8 " + Ralriria_EntityAILookIdle.class.getSimpleName(), "1 EntityAIOwnerHurtByTarget", "2 EntityAIOwnerHurtTarget", "3 EntityAIHurtByTarget"), got);
		// Ids 0 to 12, the 13 entries theClientMirrorsTheHamster compares one by one.
		assertEquals(6 + 7, h.getDataWatcher().getObjectCount());
		String colour = Game.master(h).getHamsterColor();
		// Only the form is checked, so any of brown, white or black passes.
		assertTrue(colour.matches("hamster_resource:textures/entity/hamster_(brown|white|black)\\.png"), colour);
	}

	@Test
	void aHamsterFarFromEveryPlayerDoesNotDespawn() throws Exception {
		g = new Game(true, new String[0]);
		// At x 300.5, five ticks must neither kill the hamster nor unload it.
		Entity h = g.hamster(300.5D, 64.0D, 0.5D);
		g.tick(5);
		assertFalse(h.isDead);
		assertTrue(g.world.loadedEntityList.contains(h));
	}

	@Test
	void withTheModNotEnabledANewHamsterIsDeadAtOnce() throws Exception {
		g = new Game(true, new String[0]);
		// With the mod list emptied, the next hamster is dead as soon as it is made.
		Ralriria_Main.mods.clear();
		assertTrue(g.hamster(0.5D, 64.0D, 3.5D).isDead);
	}

	@Test
	void theClientMirrorsTheHamster() throws Exception {
		g = new Game(true, new String[0]);
		Entity h = g.hamster(0.5D, 64.0D, 3.5D);
		g.tick(1);
		Entity c = g.client(h);
		assertTrue(modc_Hamster.isEntityHamster(c));
		assertEquals(h.posX, c.posX);
		for (int i = 0; i < 13; i++) assertEquals(h.getDataWatcher().getWatchedObject(i), c.getDataWatcher().getWatchedObject(i));
		assertTrue(c.worldObj.isRemote);
	}

	@Test
	void theAmbientSoundFollowsTheConfiguredFrequency() throws Exception {
		g = new Game(true, "livingSoundFrequency=100");
		g.hamster(0.5D, 64.0D, 3.5D);
		// With frequency 100, 600 ticks must give at least two ambient sounds; with frequency 0
		// they give none.
		g.tick(600);
		assertTrue(Game.count(g.world.sounds, "hamster_resource:hamster.livingSound") >= 2);
		MinecraftServer.stop();
		g = new Game(true, "livingSoundFrequency=0");
		g.hamster(0.5D, 64.0D, 3.5D);
		g.tick(600);
		assertEquals(0, Game.count(g.world.sounds, "hamster_resource:hamster.livingSound"));
	}

	@Test
	void aDedicatedServerRunsHamstersWithoutAClient() throws Exception {
		g = new Game(false, new String[0]);
		Entity h = g.hamster(0.5D, 64.0D, 3.5D);
		g.tick(20);
		assertFalse(h.isDead);
		// worldIsRemote, read by reflection, is false: the hamster lives only in the server world.
		assertFalse(Ralriria_AS.getBoolean(Ralriria_AS.worldIsRemote, h));
	}
}
