/*
 * A model base whose render and animation hooks do nothing until a subclass overrides them.
 */
package net.minecraft.src;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Stand-in of the game (Minecraft 1.6.4), not the game: a model made of parts. Plain. */
public class ModelBase {
	public boolean isChild = true, isRiding;
	public float swingProgress;
	public final List<ModelRenderer> boxList = new ArrayList<ModelRenderer>();
	public int textureWidth = 64, textureHeight = 32;

	public void render(Entity e, float f, float f1, float f2, float f3, float f4, float f5) { }
	public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5, Entity e) { }
	public void setLivingAnimations(EntityLivingBase e, float f, float f1, float f2) { }

	public ModelRenderer getRandomModelBox(Random r) {
		return boxList.get(r.nextInt(boxList.size()));
	}

	public void setModelAttributes(ModelBase m) {
		swingProgress = m.swingProgress;
		isRiding = m.isRiding;
		isChild = m.isChild;
	}
}
