package ralriria.lib;

import java.util.Random;

import net.minecraft.src.Entity;
import net.minecraft.src.EntityLivingBase;
import net.minecraft.src.ModelBase;
import net.minecraft.src.ModelRenderer;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: the game's model wrapped round a master (args[0]); each hook goes to the master. */
public class Ralriria_ModelBase extends ModelBase implements Ralriria_IModelBase {
	private final Ralriria_IModelBaseMaster master;

	public Ralriria_ModelBase(Object[] args) {
		master = (Ralriria_IModelBaseMaster) Ralriria_Main.newMaster(this, args);
	}

	@Override
	public void render(Entity e, float f, float f1, float f2, float f3, float f4, float f5) { master.render(e, f, f1, f2, f3, f4, f5); }
	@Override
	public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5, Entity e) { master.setRotationAngles(f, f1, f2, f3, f4, f5, e); }
	@Override
	public void setLivingAnimations(EntityLivingBase e, float f, float f1, float f2) { master.setLivingAnimations(e, f, f1, f2); }
	@Override
	public ModelRenderer getRandomModelBox(Random r) { return (ModelRenderer) master.getRandomModelBox(r); }
	public Object superGetRandomModelBox(Random r) { return super.getRandomModelBox(r); }
	@Override
	public void setModelAttributes(ModelBase m) { master.setModelAttributes(m); }
	public void superSetModelAttributes(Object m) { super.setModelAttributes((ModelBase) m); }
	public Object getRightArm() { return master.getRightArm(null); }
}
