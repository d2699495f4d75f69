package ralriria.lib;

import net.minecraft.src.ModelBase;
import net.minecraft.src.ModelRenderer;

import org.lwjgl.opengl.GL11;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: a model part with angle setters and a scale applied when it renders. */
public class Ralriria_ModelRenderer extends ModelRenderer {
	private float[] scale;

	public Ralriria_ModelRenderer(Ralriria_IModelBase model, int u, int v) {
		super((ModelBase) model, u, v);
	}

	public void setRotateAngleX(float f) { rotateAngleX = f; }
	public void setRotateAngleY(float f) { rotateAngleY = f; }
	public void setRotateAngleZ(float f) { rotateAngleZ = f; }
	public void setScale(float x, float y, float z) { scale = new float[] { x, y, z }; }

	@Override
	protected void transform() {
		if (scale != null) GL11.glScalef(scale[0], scale[1], scale[2]);
	}
}
