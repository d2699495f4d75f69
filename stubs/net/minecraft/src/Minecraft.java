package net.minecraft.src;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: the client with its world, its player and
 * settings. A right-click on an entity runs on the client copy with the client player, then on the
 * server entity with the server player. It draws its entities with GL11 into a hidden GLFW window
 * and reads a frame back to a PNG. Plain.
 */
public class Minecraft {
	public static final int FRAME_SIZE = 256;
	static Minecraft theMinecraft;
	private static long window;
	public World theWorld;
	public EntityClientPlayerMP thePlayer;
	public final File mcDataDir;
	public final GameSettings gameSettings = new GameSettings();

	Minecraft(File dir) {
		mcDataDir = dir;
	}

	public static Minecraft getMinecraft() { return theMinecraft; }
	public boolean isIntegratedServerRunning() { return MinecraftServer.getServer() != null; }

	/** Opens a world: a new integrated server, and the client world it is mirrored into. */
	public MinecraftServer openWorld() {
		theWorld = new World(true, new WorldInfo());
		return MinecraftServer.integrated(mcDataDir, theWorld);
	}

	/** Leaves the world for the title screen: no world, no player, no server. */
	public void leaveWorld() {
		MinecraftServer.stopServer();
		theWorld = null;
		thePlayer = null;
	}

	/** One client tick: the whole game with a world, else the client alone. */
	public void runTick() {
		if (MinecraftServer.getServer() != null) MinecraftServer.getServer().tick();
		else MinecraftServer.post("onTick", 1);
	}

	private static EntityPlayerMP serverPlayer(World server, int id) {
		return (EntityPlayerMP) server.getEntityByID(id);
	}

	public boolean rightClickEntity(int entityId) {
		World server = MinecraftServer.getServer().worldServers[0];
		Entity c = theWorld.getEntityByID(entityId);
		if (c != null) thePlayer.interactWith(c);
		return serverPlayer(server, thePlayer.entityId).interactWith(server.getEntityByID(entityId));
	}

	/** Uses the held item on the top face of a block. */
	public boolean useItemOnBlock(int x, int y, int z) {
		World server = MinecraftServer.getServer().worldServers[0];
		EntityPlayerMP p = serverPlayer(server, thePlayer.entityId);
		ItemStack stack = p.getCurrentEquippedItem();
		return stack != null && stack.getItem().onItemUse(stack, p, server, x, y, z, 1);
	}

	/** Makes the GL context once: a hidden window. */
	public static void makeContext() {
		if (window != 0) return;
		if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW cannot start (no display?)");
		GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
		window = GLFW.glfwCreateWindow(FRAME_SIZE, FRAME_SIZE, "Minecraft", 0, 0);
		if (window == 0) throw new IllegalStateException("No GL window");
		GLFW.glfwMakeContextCurrent(window);
		GL.createCapabilities();
	}

	/** Draws every client entity but the player, seen from the side, centred on the point. */
	public void renderFrame(double x, double y, double z, float partialTicks) {
		makeContext();
		GL11.glViewport(0, 0, FRAME_SIZE, FRAME_SIZE);
		GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(-1.0D, 1.0D, -1.0D, 1.0D, -50.0D, 50.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		for (Entity e : theWorld.loadedEntityList) {
			if (e != thePlayer) RenderManager.instance.renderEntityWithPosYaw(e, e.posX - x, e.posY - y, e.posZ - z, e.rotationYaw, partialTicks);
		}
		GL11.glFinish();
	}

	public static BufferedImage readFrame() {
		ByteBuffer buf = BufferUtils.createByteBuffer(FRAME_SIZE * FRAME_SIZE * 4);
		GL11.glReadPixels(0, 0, FRAME_SIZE, FRAME_SIZE, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buf);
		BufferedImage img = new BufferedImage(FRAME_SIZE, FRAME_SIZE, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < FRAME_SIZE * FRAME_SIZE; i++) {
			int r = buf.get(i * 4) & 255, g = buf.get(i * 4 + 1) & 255, b = buf.get(i * 4 + 2) & 255;
			img.setRGB(i % FRAME_SIZE, FRAME_SIZE - 1 - i / FRAME_SIZE, r << 16 | g << 8 | b);
		}
		return img;
	}

	public static void saveFrame(File png) throws IOException {
		ImageIO.write(readFrame(), "png", png);
	}
}
