package net.minecraft.src;

import org.lwjgl.opengl.GL11;

/** Stand-in of the game (Minecraft 1.6.4), not the game: draws a held item as a flat square. Plain. */
public class ItemRenderer {
	/** The last item drawn and the modelview matrix it was drawn with. */
	public ItemStack lastItem;
	public float[] lastMatrix;

	public void renderItem(EntityLivingBase e, ItemStack stack, int pass) {
		lastItem = stack;
		lastMatrix = RenderManager.modelview();
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex3f(0, 0, 0);
		GL11.glVertex3f(1, 0, 0);
		GL11.glVertex3f(1, 1, 0);
		GL11.glVertex3f(0, 1, 0);
		GL11.glEnd();
	}
}
