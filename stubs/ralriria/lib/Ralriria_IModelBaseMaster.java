package ralriria.lib;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: the master of a model. */
public interface Ralriria_IModelBaseMaster {

	void render(Object entity, float f, float f1, float f2, float f3, float f4, float f5);
	void setLivingAnimations(Object entityLivingBase, float limbSwing, float limbSwingAmount, float partialTicks);
	void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5, Object entity);
	Object getRandomModelBox(java.util.Random random);
	void setModelAttributes(Object modelBase);
	Object getRightArm(Ralriria_IEntityCapsBase entityCaps);
}
