package ralriria.lib;

import net.minecraft.src.Entity;
import net.minecraft.src.EntityLiving;
import net.minecraft.src.EntityLivingBase;
import net.minecraft.src.ModelBase;
import net.minecraft.src.RenderLiving;
import net.minecraft.src.ResourceLocation;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: the game's living renderer wrapped round a master (args[0]), with the model args[1] and shadow args[2]; each hook goes to the master. */
public class Ralriria_RenderLiving extends RenderLiving {
	private final Ralriria_RenderLivingMasterBasis master;

	public Ralriria_RenderLiving(Object[] args) {
		super((ModelBase) args[1], (Float) args[2]);
		master = (Ralriria_RenderLivingMasterBasis) Ralriria_Main.newMaster(this, args);
	}

	@Override
	public void doRender(Entity e, double x, double y, double z, float yaw, float partialTicks) { master.doRender(e, x, y, z, yaw, partialTicks); }
	public void superDoRenderLiving(Object e, double x, double y, double z, float yaw, float partialTicks) { super.doRenderLiving((EntityLiving) e, x, y, z, yaw, partialTicks); }
	@Override
	protected void preRenderCallback(EntityLivingBase e, float partialTicks) { master.preRenderCallback(e, partialTicks); }
	@Override
	protected void renderEquippedItems(EntityLivingBase e, float partialTicks) { master.renderEquippedItems(e, partialTicks); }
	@Override
	protected ResourceLocation getEntityTexture(Entity e) { return (ResourceLocation) master.getEntityTexture(e); }
	@Override
	protected boolean canRenderName(EntityLivingBase e) { return master.canRenderName(e); }
	public boolean superCanRenderName(Object e) { return super.canRenderName((EntityLivingBase) e); }
	@Override
	protected void renderModel(EntityLivingBase e, float f, float f1, float f2, float f3, float f4, float f5) { master.renderModel(e, f, f1, f2, f3, f4, f5); }
	public void superRenderModel(Object e, float f, float f1, float f2, float f3, float f4, float f5) { super.renderModel((EntityLivingBase) e, f, f1, f2, f3, f4, f5); }
}
