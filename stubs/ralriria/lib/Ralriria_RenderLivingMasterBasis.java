package ralriria.lib;

import java.util.HashMap;

import net.minecraft.src.Entity;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: the basis of a renderer's master; each hook goes back to the game's renderer through base. */
public class Ralriria_RenderLivingMasterBasis {
	public Ralriria_RenderLiving base;

	public Ralriria_RenderLivingMasterBasis(HashMap<String, Object> map) {
		base = (Ralriria_RenderLiving) map.get("base");
	}

	public void doRender(Object e, double x, double y, double z, float yaw, float partialTicks) { base.superDoRenderLiving(e, x, y, z, yaw, partialTicks); }
	public void preRenderCallback(Object e, float partialTicks) { }
	public void renderEquippedItems(Object e, float partialTicks) { }
	public Object getEntityTexture(Object e) { return null; }
	public boolean canRenderName(Object e) { return base.superCanRenderName(e); }
	public void renderModel(Object e, float f, float f1, float f2, float f3, float f4, float f5) { base.superRenderModel(e, f, f1, f2, f3, f4, f5); }
	public void renderLivingLabel(Object e, String text, double x, double y, double z, int maxDistance) { base.renderLivingLabel((Entity) e, text, x, y, z, maxDistance); }
	/** The later versions' label call; the same label here. */
	public void renderEntityName(Object e, double x, double y, double z, String text, double distance) { renderLivingLabel(e, text, x, y, z, 64); }
}
