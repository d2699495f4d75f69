/*
 * Draws one living entity: place, turn, flip, hooks, model, held items, then the label.
 */
package net.minecraft.src;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: a living entity's frame: transforms,
 * preRenderCallback, the texture bound by the TextureManager, the model, renderEquippedItems, the
 * label. Plain.
 */
public class RenderLiving extends Render {
	protected ModelBase mainModel;

	public RenderLiving(ModelBase model, float shadow) {
		mainModel = model;
		shadowSize = shadow;
	}

	@Override
	public void doRender(Entity e, double x, double y, double z, float yaw, float partialTicks) {
		doRenderLiving((EntityLiving) e, x, y, z, yaw, partialTicks);
	}

	public void doRenderLiving(EntityLiving e, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
		mainModel.isChild = e.isChild();
		mainModel.isRiding = e.isRiding();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Uses renderYawOffset as is; Minecraft interpolates the previous and current offsets by
		// partialTicks.
		GL11.glRotatef(180.0F - e.renderYawOffset, 0.0F, 1.0F, 0.0F);
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		preRenderCallback(e, partialTicks);
		GL11.glTranslatef(0.0F, -24.0F * 0.0625F - 0.0078125F, 0.0F);
		mainModel.setLivingAnimations(e, e.limbSwing, e.limbSwingAmount, partialTicks);
		renderModel(e, e.limbSwing, e.limbSwingAmount, e.ticksExisted + partialTicks, e.rotationYawHead - e.renderYawOffset, e.rotationPitch, 0.0625F);
		renderEquippedItems(e, partialTicks);
		GL11.glPopMatrix();
		if (canRenderName(e)) renderLivingLabel(e, e.getCustomNameTag(), x, y, z, 64);
	}

	protected void preRenderCallback(EntityLivingBase e, float partialTicks) { }
	protected void renderEquippedItems(EntityLivingBase e, float partialTicks) { }
	protected boolean canRenderName(EntityLivingBase e) { return e instanceof EntityLiving && ((EntityLiving) e).hasCustomNameTag(); }

	@Override
	protected ResourceLocation getEntityTexture(Entity e) { return null; }

	protected void renderModel(EntityLivingBase e, float f, float f1, float f2, float f3, float f4, float f5) {
		bindEntityTexture(e);
		mainModel.render(e, f, f1, f2, f3, f4, f5);
	}
}
