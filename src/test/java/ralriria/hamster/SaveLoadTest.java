/*
 * Saves hamsters to NBT, restarts the server and loads them, then checks what survives on both the
 * server entity and its client copy. It also checks that a bad or missing colour kills the entity
 * on load, and how the hamster list read from ServerHamster is pruned. The packet tests watch
 * modc_Hamster.tempSendMap: index 0 fills on the client and index 1 on the server. Entries are
 * keyed by -1 for packets with no player or by a player's entity id, and ticks outside and inside
 * a world drop or flush them.
 */
package ralriria.hamster;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.src.Entity;
import net.minecraft.src.EntityList;
import net.minecraft.src.MinecraftServer;
import net.minecraft.src.NBTTagCompound;
import ralriria.lib.Ralriria_PacketManager;

/** Saving and loading hamsters, player login, the packet channel. */
class SaveLoadTest extends GameTest {
	/**
	 * One of the three colours SpawnTest's pattern allows.
	 */
	static final String WHITE = "hamster_resource:textures/entity/hamster_white.png";


	/**
	 * Reads hamsterList from a freshly made ServerHamster. The assertions need it to hold hamsters
	 * registered elsewhere, so the list is shared across instances.
	 */
	static List registered() {
		return (List) Game.field(new ServerHamster(), "hamsterList");
	}

	@Test
	void aSavedHamsterLoadsWithItsColourOwnerFoodAngerAndSitting() throws Exception {
		g = new Game(true, new String[0]);
		Entity tame = g.hamster(0.5D, 64.0D, 3.5D), wild = g.hamster(3.5D, 64.0D, 3.5D);
		EntityHamsterMaster t = Game.master(tame);
		t.setHamsterOwner("Player");
		t.setHamsterSitting(true);
		t.setFoodStackCount(2);
		t.setHamsterColor(WHITE);
		Game.master(wild).setHamsterAngry(true);
		// Both are written while the first server runs, and that server is stopped before the new
		// Game loads them.
		NBTTagCompound tameNbt = EntityList.writeEntityToNBT(tame), wildNbt = EntityList.writeEntityToNBT(wild);
		String wildColour = Game.master(wild).getHamsterColor();
		MinecraftServer.stop();
		g = new Game(true, new String[0]);
		Entity tame2 = EntityList.createEntityFromNBT(tameNbt, g.world), wild2 = EntityList.createEntityFromNBT(wildNbt, g.world);
		g.world.spawnEntityInWorld(tame2);
		g.world.spawnEntityInWorld(wild2);
		g.tick(1);
		// One tick after spawning, each value must match on the loaded server entity and on its
		// client copy.
		for (Entity e : new Entity[] { tame2, g.client(tame2) }) {
			EntityHamsterMaster m = Game.master(e);
			assertEquals(WHITE, m.getHamsterColor());
			assertEquals("Player", m.getHamsterOwner());
			assertEquals(2, m.getFoodStackCount());
			assertTrue(m.isHamsterSitting());
			assertFalse(m.isHamsterAngry());
		}
		for (Entity e : new Entity[] { wild2, g.client(wild2) }) {
			assertEquals(wildColour, Game.master(e).getHamsterColor());
			assertTrue(Game.master(e).isHamsterAngry());
			assertFalse(Game.master(e).isHamsterTamed());
		}
		// Reading the same NBT again into a registered hamster must not add a second list entry.
		tame2.readFromNBT(tameNbt);
		assertEquals(1, registered().stream().filter(o -> o == tame2).count());
	}

	@Test
	void aHamsterWithAMissingOrUnknownColourIsDeadOnLoading() throws Exception {
		g = new Game(true, new String[0]);
		NBTTagCompound nbt = EntityList.writeEntityToNBT(g.hamster(0.5D, 64.0D, 3.5D));
		// An unknown colour, and further down a removed Color key, each give a dead, unregistered
		// entity.
		nbt.setString("Color", "hamster_resource:textures/entity/hamster_pink.png");
		Entity e = EntityList.createEntityFromNBT(nbt, g.world);
		assertTrue(e.isDead);
		assertFalse(registered().contains(e));
		nbt.removeTag("Color");
		assertTrue(EntityList.createEntityFromNBT(nbt, g.world).isDead);
	}

	@Test
	void aPlayerLoggingInDropsTheDeadHamstersFromTheList() throws Exception {
		g = new Game(true, new String[0]);
		Entity e = EntityList.createEntityFromNBT(EntityList.writeEntityToNBT(g.hamster(0.5D, 64.0D, 3.5D)), g.world);
		assertTrue(registered().contains(e));
		// The dead entry leaves the list when another player logs in.
		e.setDead();
		g.server.login("Other", 3.5D, 64.0D, 0.5D);
		assertFalse(registered().contains(e));
	}

	/**
	 * The queue of one side under key -1, which holds packets sent with no player.
	 */
	static HashMap queued(int side) {
		return (HashMap) modc_Hamster.tempSendMap[side].get(-1);
	}

	@Test
	void packetsOutsideAWorldAreQueuedDroppedOnceAndHandedBackInAWorld() throws Exception {
		g = new Game(true, new String[0]);
		Ralriria_PacketManager.sendToAll(new Object[] { 3, 5, "in a world" }, "Hamster", g.world);
		// Inside a world nothing is queued.
		assertTrue(modc_Hamster.tempSendMap[0].isEmpty());
		g.mc.leaveWorld();
		Ralriria_PacketManager.sendToAll(new Object[] { 1, 1, "before the first tick outside" }, "Hamster", null);
		assertEquals(1, queued(0).size());
		// The first tick outside a world clears the whole map, dropping the packet queued before
		// it.
		g.mc.runTick();
		assertTrue(modc_Hamster.tempSendMap[0].isEmpty());
		Ralriria_PacketManager.sendToAll(new Object[] { 3, 5, "first" }, "Hamster", null);
		Ralriria_PacketManager.sendToAll(new Object[] { 3, 5, "later" }, "Hamster", null);
		// The first two share key 3005, from their 3 and 5, and "later" replaces "first". The
		// one-element packet adds no key, so the size stays 1.
		Ralriria_PacketManager.sendToAll(new Object[] { 7 }, "Hamster", null);
		// A packet to a player queues on side 1 under that player's entity id.
		Ralriria_PacketManager.sendToClient(new Object[] { 126, 2, "server side" }, g.player, "Hamster");
		assertEquals(Arrays.asList(3, 5, "later"), queued(0).get(3005));
		assertEquals(1, queued(0).size());
		assertEquals(1, ((HashMap) modc_Hamster.tempSendMap[1].get(g.player.entityId)).size());
		for (int i = 0; i < 5; i++) g.mc.runTick();
		// Five more ticks outside drop nothing, because the drop happens once per stay outside a
		// world.
		assertEquals(1, queued(0).size(), "dropped once per stay outside a world");
		g.mc.openWorld();
		// After the world opens, 815 ticks leave the client queue waiting while the server queue
		// has already flushed after 20. Ten more ticks pass 820 and the client queue empties.
		for (int i = 0; i < 815; i++) g.mc.runTick();
		assertEquals(1, queued(0).size(), "the client's first flush waits 820 ticks");
		assertTrue(((HashMap) modc_Hamster.tempSendMap[1].get(g.player.entityId)).isEmpty(), "the server's after 20");
		for (int i = 0; i < 10; i++) g.mc.runTick();
		assertTrue(queued(0).isEmpty());
	}

	@Test
	void aDedicatedServerKeepsItsQueueUntilTheFlush() throws Exception {
		g = new Game(false, new String[0]);
		// Zeroing the server's wait counter puts the flush on the 20th tick: after 19 ticks the
		// entry is still there, after one more it is gone.
		modc_Hamster.sendListWaitCount[1] = 0;
		modc_Hamster.sendMapPut(null, Arrays.asList(3, 5, "no player in the world"), true);
		g.tick(19);
		assertEquals(1, queued(1).size(), "kept until the flush");
		g.tick(1);
		assertTrue(queued(1).isEmpty());
	}
}
