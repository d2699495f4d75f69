package net.minecraft.src;

import java.util.HashMap;
import java.util.Map;

/** Stand-in of the game (Minecraft 1.6.4), not the game: the renderer for each entity class. Plain. */
public class RenderManager {
	public static final RenderManager instance = new RenderManager();
	public final Map<Class, Render> entityRenderMap = new HashMap<Class, Render>();
	public final ItemRenderer itemRenderer = new ItemRenderer();
	public final TextureManager renderEngine = new TextureManager();
	public EntityLivingBase livingPlayer;

	public Render getEntityRenderObject(Entity e) {
		for (Class c = e.getClass(); c != null; c = c.getSuperclass()) {
			Render r = entityRenderMap.get(c);
			if (r != null) return r;
		}
		return null;
	}

	public void renderEntityWithPosYaw(Entity e, double x, double y, double z, float yaw, float partialTicks) {
		Render r = getEntityRenderObject(e);
		if (r != null) r.doRender(e, x, y, z, yaw, partialTicks);
	}

	/** The modelview matrix now in force. */
	public static float[] modelview() {
		float[] m = new float[16];
		org.lwjgl.opengl.GL11.glGetFloatv(org.lwjgl.opengl.GL11.GL_MODELVIEW_MATRIX, m);
		return m;
	}
}
