/*
 * Draws the client copy of a hamster and reads back the GL matrices that the model parts and the
 * item renderer record. start builds a client game, spawns one hamster, ticks once and then
 * fetches the client copy, the renderer registered for EntityHamsterMaster and its ModelHamster.
 * draw resets the modelview, clears the body's recorded matrix and renders at the origin. Each
 * test then reads the scale from the matrix's first column and the height from its Y translation,
 * and checks both against fixed numbers.
 */
package ralriria.hamster;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import net.minecraft.src.DamageSource;
import net.minecraft.src.Entity;
import net.minecraft.src.EntityLiving;
import net.minecraft.src.EntityWolf;
import net.minecraft.src.Item;
import net.minecraft.src.ItemStack;
import net.minecraft.src.Minecraft;
import net.minecraft.src.MinecraftServer;
import net.minecraft.src.Render;
import net.minecraft.src.RenderManager;
import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_Main;

/** Drawing the hamster with GL11 in the stand-in client. */
class RenderTest extends GameTest {
	/** The height the body is drawn at for y = 0: half size, then the model's own offsets. */
	static final float ADULT = 0.5F * (1.5078125F - 19 * 0.0625F), BABY = -0.4F + 0.5F * (1.5078125F - 0.5F * 19 * 0.0625F);
	/**
	 * h is the hamster in the server world and c its copy in the client world, which is the one
	 * that gets drawn.
	 */
	Entity h;
	EntityLiving c;
	ModelHamster model;
	Render render;

	@BeforeEach
	void start() throws Exception {
		g = new Game(true, new String[0]);
		h = g.hamster(0.5D, 64.0D, 3.5D);
		g.tick(1);
		c = (EntityLiving) g.client(h);
		render = (Render) Ralriria_Main.renderers.get(EntityHamsterMaster.class);
		// The renderer's main model field is read by reflection through Ralriria_AS and passed
		// through getRalririaCharacteristicObjectMaster before the cast, giving the model whose
		// parts record their matrices.
		model = (ModelHamster) Ralriria_Main.getRalririaCharacteristicObjectMaster(Ralriria_AS.get(Ralriria_AS.renderMainModel, render));
		Minecraft.makeContext();
	}


	/** Draws the client copy at the origin and answers the body's modelview matrix. */
	float[] draw(Entity e) {
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		// Cleared first, so a null result means the body was not drawn during this call;
		// aDeadHamsterOrAnotherEntityDrawsNothing relies on that.
		model.hamsterBody.drawnMatrix = null;
		RenderManager.instance.renderEntityWithPosYaw(e, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		// The renderer must pop every matrix it pushes, or a leftover transform would shift the
		// next draw's readings.
		assertArrayEquals(new float[] { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 }, RenderManager.modelview(), "nothing leaks");
		return model.hamsterBody.drawnMatrix;
	}

	/**
	 * Length of the first column, which is the uniform scale when the matrix holds only rotation,
	 * translation and equal scaling.
	 */
	static float scale(float[] m) {
		return (float) Math.sqrt(m[0] * m[0] + m[1] * m[1] + m[2] * m[2]);
	}

	@Test
	void aHamsterIsDrawnAtHalfSizeWithItsTexture() throws Exception {
		float[] m = draw(c);
		assertEquals(0.5F, scale(m), 1.0E-5F);
		// m[13] is the Y translation in OpenGL's column-major layout. ADULT works out to 0.5 *
		// (1.5078125 - 1.1875) = 0.16015625.
		assertEquals(ADULT, m[13], 1.0E-4F);
		assertNotNull(model.hamsterHead.drawnMatrix);
		assertNotNull(model.hamsterCheekLeft.drawnMatrix);
		assertEquals(Game.master(c).getResourceLocation(), RenderManager.instance.renderEngine.boundTexture);
		g.mc.renderFrame(c.posX, c.posY, c.posZ, 0.0F);
		java.awt.image.BufferedImage frame = Minecraft.readFrame();
		// The mask drops the alpha byte, and the pixel 10 rows above the centre must be pure
		// white.
		assertEquals(0xffffff, frame.getRGB(Minecraft.FRAME_SIZE / 2, Minecraft.FRAME_SIZE / 2 - 10) & 0xffffff, "the blank texture shows");
	}

	@Test
	void aBabyIsDrawnAtHalfTheSizeAgainAndLower() {
		Game.master(h).setGrowingAge(-1000);
		g.tick(1);
		float[] m = draw(c);
		// BABY is -0.4 + 0.5 * (1.5078125 - 0.59375) = 0.05703125, lower than the adult's
		// 0.16015625.
		assertEquals(0.25F, scale(m), 1.0E-5F);
		assertEquals(BABY, m[13], 1.0E-4F);
	}

	@Test
	void aDeadHamsterOrAnotherEntityDrawsNothing() {
		// 20 damage is twice the 10 maximum health checked in SpawnTest.
		h.attackEntityFrom(DamageSource.generic, 20.0F);
		assertNull(draw(c));
		model.hamsterBody.drawnMatrix = null;
		// A wolf handed straight to the hamster renderer must leave the body undrawn.
		render.doRender(new EntityWolf(g.mc.theWorld), 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		assertNull(model.hamsterBody.drawnMatrix);
	}

	@Test
	void posesSetTheModelsAngles() {
		EntityHamsterMaster m = Game.master(h);
		draw(c);
		// 1.570796 is about pi/2. With no food the cheek scale is 0.6, and it rises to 1.0 once
		// five stacks are set below.
		assertEquals(1.570796F, model.hamsterBody.rotateAngleX, 1.0E-6F);
		assertEquals(0.0F, model.hamsterTail.rotateAngleZ, "an untamed hamster keeps its tail still");
		assertEquals(0.6F, ((float[]) Game.field(model.hamsterCheekLeft, "scale"))[0], 1.0E-6F);
		m.setHamsterOwner("Player");
		m.setHamsterSitting(true);
		m.setFoodStackCount(5);
		g.tick(3);
		draw(c);
		assertEquals(1.0F, model.hamsterBody.rotateAngleX);
		assertEquals(-1.0F, model.hamsterHead.rotateAngleX, 1.0E-6F);
		assertEquals(2.37F, model.hamsterLegBackRight.rotateAngleZ);
		assertNotEquals(0.0F, model.hamsterTail.rotateAngleZ, "a tamed live hamster wags its tail");
		assertEquals(1.0F, ((float[]) Game.field(model.hamsterCheekLeft, "scale"))[0], 1.0E-6F);
		m.setHamsterSitting(false);
		m.setHamsterStanding(true);
		g.tick(1);
		draw(c);
		// Standing gives the body cos 80° ≈ 0.1736 and the front right leg cos 150° ≈ -0.8660.
		assertEquals((float) Math.cos(Math.toRadians(80.0D)), model.hamsterBody.rotateAngleX, 1.0E-6F);
		assertEquals((float) Math.cos(Math.toRadians(150.0D)), model.hamsterLegFrontRight.rotateAngleX, 1.0E-6F);
		c.setHealth(0.0F);
		// Health 0 is set on c and the model is rendered directly, bypassing the renderer. The
		// dead pose turns the body pi about Z and keeps the tail still.
		model.render(c, 0, 0, 0, 0, 0, 0.0625F);
		assertEquals(3.1415927F, model.hamsterBody.rotateAngleZ);
		assertEquals(0.0F, model.hamsterTail.rotateAngleZ);
	}

	@Test
	void ridingLowersOrRaisesTheHamster() {
		Game.master(h).setHamsterOwner("Player");
		g.hold(Item.paper, 1);
		g.click(h);
		g.tick(1);
		assertSame(g.mc.thePlayer, c.ridingEntity);
		// Riding the player puts the body 2.7 below its usual height, at -2.53984375, and the
		// third-person view does not change that.
		assertEquals(ADULT - 2.7F, draw(c)[13], 1.0E-4F);
		g.mc.gameSettings.thirdPersonView = 1;
		assertEquals(ADULT - 2.7F, draw(c)[13], 1.0E-4F);
		EntityWolf wolf = new EntityWolf(g.mc.theWorld);
		// Assigning ridingEntity directly skips mountEntity, so only c's reference changes. The
		// mount's height then sets the offset: 0.8 gives +0.2 and 3.5 gives +1.1.
		c.ridingEntity = wolf;
		wolf.height = 0.8F;
		assertEquals(ADULT + 0.2F, draw(c)[13], 1.0E-4F);
		wolf.height = 3.5F;
		assertEquals(ADULT + 1.1F, draw(c)[13], 1.0E-4F);
	}

	@Test
	void theDebugLabelTellsTheDataHasArrived() throws Exception {
		// The first server is stopped before the next Game is built, so the renderer and model are
		// fetched again.
		MinecraftServer.stop();
		g = new Game(true, "isDebug=true");
		h = g.hamster(0.5D, 64.0D, 3.5D);
		g.tick(1);
		c = (EntityLiving) g.client(h);
		render = (Render) Ralriria_Main.renderers.get(EntityHamsterMaster.class);
		model = (ModelHamster) Ralriria_Main.getRalririaCharacteristicObjectMaster(Ralriria_AS.get(Ralriria_AS.renderMainModel, render));
		draw(c);
		// labels holds one array per drawn label, with the text first and the height second.
		assertEquals("\u30c7\u30fc\u30bf\u53d7\u4fe1\u5f8c", render.labels.get(0)[0]);
		assertEquals(0.8D, (Double) render.labels.get(0)[1], 1.0E-6D);
		render.labels.clear();
		c.setCustomNameTag("Hammy");
		draw(c);
		// A custom name tag raises the label from 0.8 to 1.05.
		assertEquals(1.05D, (Double) render.labels.get(0)[1], 1.0E-6D);
	}

	@Test
	void aHeldItemIsDrawnAtTheFrontRightLeg() {
		float[][] got = new float[3][];
		Item[] items = { Item.paper, Item.bow, Item.stone };
		for (int i = 0; i < 3; i++) {
			c.setCurrentItemOrArmor(0, new ItemStack(items[i], 1));
			draw(c);
			// lastItem and lastMatrix hold only the latest call, so each is read before the next
			// item replaces it.
			assertSame(items[i], RenderManager.instance.itemRenderer.lastItem.getItem());
			got[i] = RenderManager.instance.itemRenderer.lastMatrix;
		}
		// Under the body's 0.5, paper and stone come out at 0.1875 and the bow at 0.3125.
		assertEquals(0.5F * 0.375F, scale(got[0]), 1.0E-5F);
		assertEquals(0.5F * 0.625F, scale(got[1]), 1.0E-5F);
		assertEquals(0.5F * 0.375F, scale(got[2]), 1.0E-5F);
		assertTrue(det(got[0]) > 0 && det(got[2]) < 0, "a block is drawn with Y flipped");
	}

	/**
	 * Determinant of the upper-left 3x3, expanded by cofactors. A negative sign means the
	 * transform mirrors.
	 */
	static float det(float[] m) {
		return m[0] * (m[5] * m[10] - m[6] * m[9]) - m[4] * (m[1] * m[10] - m[2] * m[9]) + m[8] * (m[1] * m[6] - m[2] * m[5]);
	}
}
