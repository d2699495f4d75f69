/*
 * Boots the game with various Hamster.cfg contents and checks what loading the mod registers: the
 * config written back with clamped values, the entity id, the spawn egg and its names, the
 * creature spawn entry, the egg recipe, the sounds and the client renderer. One test lowers the
 * library version, so an after-each step sets it back, while the shared stop still ends each game.
 */
package ralriria.hamster;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.src.CraftingManager;
import net.minecraft.src.EntityList;
import net.minecraft.src.EnumCreatureType;
import net.minecraft.src.Item;
import net.minecraft.src.ItemStack;
import net.minecraft.src.MinecraftServer;
import net.minecraft.src.RenderManager;
import net.minecraft.src.SpawnListEntry;
import net.minecraft.src.SpawnerAnimals;
import net.minecraft.src.StatCollector;
import ralriria.lib.Ralriria_EntityTameable;
import ralriria.lib.Ralriria_Main;
import ralriria.lib.Ralriria_RenderLiving;

/** Loading the mod (load(), modsLoaded()) as the library's loader calls it. */
class LoadTest extends GameTest {
	@AfterEach
	void newLibrary() {
		// Restores the version the other tests expect after anOldLibraryRegistersNothing lowers
		// it.
		Ralriria_Main.setVersion("1.6.4-2.1.10");
	}

	@Test
	void missingConfigIsWrittenWithTheDefaults() throws Exception {
		// A null cfg means no config file exists before loading.
		g = new Game(true, (String[]) null);
		assertEquals(Arrays.asList(Game.DEFAULTS), Files.readAllLines(new File(g.dir, "config/Hamster.cfg").toPath()));
	}

	@Test
	void configIsReadClampedAndWrittenBackAndTheHamsterRegistered() throws Exception {
		// Out-of-range values and an unknown key, so that clamping and keeping can be checked
		// below.
		g = new Game(true, "rarity=-3", "livingSoundFrequency=150", "maxGroupSize=40", "HamsterId=300", "enableSpawnEgg=true", "other=kept");
		List<String> lines = Files.readAllLines(new File(g.dir, "config/Hamster.cfg").toPath());
		// Clamped values: rarity -3 becomes 0, sound frequency 150 becomes 100, group size 40
		// becomes 20 and id 300 becomes 128; the unknown line is kept.
		assertTrue(lines.containsAll(Arrays.asList("rarity=0", "livingSoundFrequency=100", "maxGroupSize=20", "HamsterId=128", "enableSpawnEgg=true", "other=kept")), lines.toString());
		assertEquals(128, EntityList.getEntityID("EntityHamster"));
		assertArrayEquals(new int[] { 0xffa84b, 0xfff3e6 }, EntityList.entityEggs.get(128));
		assertTrue(EntityList.createEntityByName("EntityHamster", g.world) instanceof Ralriria_EntityTameable);
		Item egg = (Item) Ralriria_Main.itemSpawnEggInstanceMap.get("EntityHamster");
		assertEquals("Spawn Hamster", new ItemStack(egg, 1).getDisplayName());
		assertEquals("スポーン ハムスター", StatCollector.translate("ja_JP", egg.getUnlocalizedName() + ".name"));
		SpawnListEntry entry = SpawnerAnimals.spawnLists.get(EnumCreatureType.creature).get(0);
		// The spawn entry uses the clamped rarity 0 as its weight and group sizes 1 and 20.
		assertEquals(Arrays.asList(0, 1, 20), Arrays.asList(entry.itemWeight, entry.minGroupCount, entry.maxGroupCount));
		ItemStack[] grid = new ItemStack[9];
		// Seeds in every slot with an egg in the centre.
		for (int i = 0; i < 9; i++) grid[i] = new ItemStack(i == 4 ? Item.egg : Item.seeds, 1);
		ItemStack out = CraftingManager.getInstance().findMatchingRecipe(grid);
		assertSame(egg, out.getItem());
		assertEquals(1, out.stackSize);
		assertEquals("hamster_resource:hamster.eatSound", modc_Hamster.eatSound);
		assertEquals("hamster_resource:hamster.deathSound", modc_Hamster.deathSound);
	}

	@Test
	void withoutTheSpawnEggSettingThereIsNoRecipe() throws Exception {
		new Game(true, "enableSpawnEgg=false");
		ItemStack[] grid = new ItemStack[9];
		for (int i = 0; i < 9; i++) grid[i] = new ItemStack(i == 4 ? Item.egg : Item.seeds, 1);
		assertNull(CraftingManager.getInstance().findMatchingRecipe(grid));
	}

	@Test
	void anOldLibraryRegistersNothing() throws Exception {
		Ralriria_Main.setVersion("1.6.4-2.0.99");
		new Game(true, "enableSpawnEgg=true");
		// With an old library only an error is recorded; no entity, egg or spawn entry is
		// registered.
		assertTrue(Ralriria_Main.runtimeExceptions.contains("modc_Hamster RalririaLib Version is old !!"));
		assertNull(EntityList.getEntityID("EntityHamster"));
		assertTrue(Ralriria_Main.itemSpawnEggInstanceMap.isEmpty());
		assertTrue(SpawnerAnimals.spawnLists.get(EnumCreatureType.creature).isEmpty());
	}

	@Test
	void theRendererIsRegisteredOnAClientOnly() throws Exception {
		new Game(true, new String[0]);
		Object render = Ralriria_Main.renderers.get(EntityHamsterMaster.class);
		assertTrue(render instanceof Ralriria_RenderLiving);
		assertSame(render, RenderManager.instance.entityRenderMap.get(Ralriria_EntityTameable.class));
		assertEquals(0.1F, (Float) Game.field(render, "shadowSize"));
		assertTrue(Game.field(render, "mainModel") instanceof ralriria.lib.Ralriria_ModelBase);
		// Stops the client game before booting a dedicated server, which must register no
		// renderer.
		MinecraftServer.stop();
		new Game(false, new String[0]);
		assertTrue(Ralriria_Main.renderers.isEmpty());
		assertTrue(RenderManager.instance.entityRenderMap.isEmpty());
	}
}
