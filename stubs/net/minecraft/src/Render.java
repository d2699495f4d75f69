package net.minecraft.src;

import java.util.ArrayList;
import java.util.List;

/** Stand-in of the game (Minecraft 1.6.4), not the game: an entity renderer. Labels are recorded. Plain. */
public abstract class Render {
	protected RenderManager renderManager = RenderManager.instance;
	protected RenderBlocks renderBlocks = new RenderBlocks();
	protected float shadowSize;
	/** Each label drawn: its text and height. */
	public final List<Object[]> labels = new ArrayList<Object[]>();

	public abstract void doRender(Entity e, double x, double y, double z, float yaw, float partialTicks);
	protected abstract ResourceLocation getEntityTexture(Entity e);

	protected void bindEntityTexture(Entity e) {
		renderManager.renderEngine.bindTexture(getEntityTexture(e));
	}

	public void renderLivingLabel(Entity e, String text, double x, double y, double z, int maxDistance) {
		labels.add(new Object[] { text, y + e.height + 0.5D });
	}
}
