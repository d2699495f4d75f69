package net.minecraft.src;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: a model part of boxes with a rotation point,
 * angles and children, drawn with GL11. It keeps the modelview matrix it was last drawn with. Plain.
 */
public class ModelRenderer {
	private static final float DEGREES = 180.0F / (float) Math.PI;
	public float rotationPointX, rotationPointY, rotationPointZ, rotateAngleX, rotateAngleY, rotateAngleZ;
	public boolean showModel = true;
	public final List<ModelRenderer> childModels = new ArrayList<ModelRenderer>();
	private final List<float[]> cubeList = new ArrayList<float[]>();
	private final ModelBase baseModel;
	private final int textureOffsetX, textureOffsetY;
	/** The modelview matrix this part was last drawn with. */
	public float[] drawnMatrix;

	public ModelRenderer(ModelBase model, int u, int v) {
		baseModel = model;
		textureOffsetX = u;
		textureOffsetY = v;
		model.boxList.add(this);
	}

	public ModelRenderer addBox(float x, float y, float z, int w, int h, int d, float inflate) {
		cubeList.add(new float[] { x - inflate, y - inflate, z - inflate, x + w + inflate, y + h + inflate, z + d + inflate, w, h });
		return this;
	}

	public void setRotationPoint(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	public void addChild(ModelRenderer m) { childModels.add(m); }

	public void render(float scale) {
		if (!showModel) return;
		GL11.glPushMatrix();
		postRender(scale);
		transform();
		drawnMatrix = RenderManager.modelview();
		float u = (float) textureOffsetX / baseModel.textureWidth, v = (float) textureOffsetY / baseModel.textureHeight;
		for (float[] c : cubeList) {
			float du = c[6] / baseModel.textureWidth, dv = c[7] / baseModel.textureHeight;
			GL11.glBegin(GL11.GL_QUADS);
			for (int face = 0; face < 6; face++) {
				int axis = face / 2;
				float side = face % 2 == 0 ? c[axis] : c[axis + 3];
				for (int k = 0; k < 4; k++) {
					float a = (k == 1 || k == 2) ? 1 : 0, b = k >= 2 ? 1 : 0;
					float[] p = new float[3];
					p[axis] = side;
					p[(axis + 1) % 3] = c[(axis + 1) % 3] + a * (c[(axis + 1) % 3 + 3] - c[(axis + 1) % 3]);
					p[(axis + 2) % 3] = c[(axis + 2) % 3] + b * (c[(axis + 2) % 3 + 3] - c[(axis + 2) % 3]);
					GL11.glTexCoord2f(u + a * du, v + b * dv);
					GL11.glVertex3f(p[0] * scale, p[1] * scale, p[2] * scale);
				}
			}
			GL11.glEnd();
		}
		for (ModelRenderer m : childModels) m.render(scale);
		GL11.glPopMatrix();
	}

	/** Moves to the rotation point and turns by the angles, as a held item does at its arm. */
	public void postRender(float scale) {
		GL11.glTranslatef(rotationPointX * scale, rotationPointY * scale, rotationPointZ * scale);
		GL11.glRotatef(rotateAngleZ * DEGREES, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(rotateAngleY * DEGREES, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(rotateAngleX * DEGREES, 1.0F, 0.0F, 0.0F);
	}

	/** A further transform of this part's own boxes and children; none here. */
	protected void transform() { }
}
