/*
 * Draws hamster entities at half size through the shared living-entity renderer held in base.
 * preRenderCallback and renderScale apply the uniform scale. doRender skips entities that are not
 * hamsters or are dead, shifts y for child and riding states, then calls base.superDoRenderLiving.
 * renderModel can tip the model over before base.superRenderModel. Checks on
 * Ralriria_Main.getMinecraftVersion choose between older and newer paths, and getEntityTexture
 * takes the texture from the entity's EntityHamsterMaster.
 */
package ralriria.hamster;

import java.util.HashMap;

import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_CastHelper;
import ralriria.lib.Ralriria_GlStateManager;
import ralriria.lib.Ralriria_IModelBase;
import ralriria.lib.Ralriria_Main;
import ralriria.lib.Ralriria_Reflect;
import ralriria.lib.Ralriria_RenderLivingMasterBasis;

public class RenderHamster extends Ralriria_RenderLivingMasterBasis {
    /**
     * Uniform factor applied to all three axes, so 0.5 halves the model in every direction.
     */
    private float scale;

    public RenderHamster(HashMap<String, Object> map) {
        super(map);
        scale = 0.5F;
    }

    public void preRenderCallback(Object entityliving, float f) {
	Ralriria_GlStateManager.scale(scale, scale, scale);
    }

    public void renderEquippedItems(Object entityliving, float f) {
	// Held items are drawn here only for versions up to 179. Newer versions return at once.
	if (Ralriria_Main.getMinecraftVersion() > 179) return;
	Object itemstack = Ralriria_AS.get(Ralriria_AS.entityLivingBaseGetHeldItem, entityliving);
	if (itemstack != null) {
	    Object item = Ralriria_AS.get(Ralriria_AS.itemStackGetItem, itemstack);
	    Object block = null;
	    if (item != null) block = Ralriria_AS.get(Ralriria_AS.blockGetBlockFromItem, item);
	    // Every transform below sits between this push and the pop after the item render, so the
	    // arm and item offsets do not carry into later drawing.
	    Ralriria_GlStateManager.pushMatrix();
	    Ralriria_IModelBase mainModel = (Ralriria_IModelBase) Ralriria_AS.get(Ralriria_AS.renderMainModel, base);
	    Object rightArm = Ralriria_Reflect.invokeMethod(mainModel.getClass(), "getRightArm", mainModel, null);
	    Ralriria_AS.set(Ralriria_AS.modelRendererPostRender, rightArm, 0.0625F);
	    Ralriria_GlStateManager.translate(-0.0625F, 0.4375F, 0.0625F);
	    float f1;
	    // Blocks rendered as 3D items get f1 = 0.5 * 0.75 = 0.375 with a negative Y scale that
	    // flips them. Full-3D items use 0.625, flipped the same way. All other items use 0.375
	    // unflipped with three extra rotations.
	    if (block != null && Ralriria_AS.getBoolean(Ralriria_AS.renderBlocksRenderItemIn3d, Ralriria_AS.get(Ralriria_AS.renderRenderBlocks, base), Ralriria_AS.get(Ralriria_AS.blockGetRenderType, block))) {
		f1 = 0.5F;
		Ralriria_GlStateManager.translate(0.0F, 0.01875F, -0.3125F);
		f1 *= 0.75F;
		Ralriria_GlStateManager.rotate(20.0F, 1.0F, 0.0F, 0.0F);
		Ralriria_GlStateManager.rotate(45.0F, 0.0F, 1.0F, 0.0F);
		Ralriria_GlStateManager.scale(f1, -f1, f1);
	    } else if (Ralriria_AS.getBoolean(Ralriria_AS.itemIsFull3D, item)) {
		f1 = 0.625F;
		Ralriria_GlStateManager.translate(0.0F, 0.01875F, 0.0F);
		Ralriria_GlStateManager.scale(f1, -f1, f1);
		Ralriria_GlStateManager.rotate(-100.0F, 1.0F, 0.0F, 0.0F);
		Ralriria_GlStateManager.rotate(45.0F, 0.0F, 1.0F, 0.0F);
	    } else {
		f1 = 0.375F;
		Ralriria_GlStateManager.translate(0.25F, 0.01875F, -0.1875F);
		Ralriria_GlStateManager.scale(f1, f1, f1);
		Ralriria_GlStateManager.rotate(60.0F, 0.0F, 0.0F, 1.0F);
		Ralriria_GlStateManager.rotate(-90.0F, 1.0F, 0.0F, 0.0F);
		Ralriria_GlStateManager.rotate(20.0F, 0.0F, 0.0F, 1.0F);
	    }
	    Ralriria_AS.set(Ralriria_AS.renderManagerItemRendererRenderItem, entityliving, itemstack, 0);
	    Ralriria_GlStateManager.popMatrix();
	}
    }

    public void doRender(Object entity, double x, double y, double z, float yaw, float partialTicks) {
	boolean dead = Ralriria_CastHelper.Boolean(Ralriria_AS.get("EntityLivingBase", "dead", entity));
	if (!modc_Hamster.isEntityHamster(entity) || dead) {
	    return;
	}
	int MCVer = Ralriria_Main.getMinecraftVersion();
	EntityHamsterMaster entityHamsterMaster = (EntityHamsterMaster) Ralriria_Main.getRalririaCharacteristicObjectMaster(entity);
	// In debug mode, one of two labels is chosen by the entity's isInitFlag and drawn above it.
	// The label is raised by 0.25 when the entity has a custom name.
	if (modc_Hamster.isDebug) {
	    String info = null;
	    boolean isInitFlag = Ralriria_AS.getBoolean(entity.getClass(), "isInitFlag", entity);
	    if (!isInitFlag) {
		info = "\u30c7\u30fc\u30bf\u53d7\u4fe1\u524d";
	    } else {
		info = "\u30c7\u30fc\u30bf\u53d7\u4fe1\u5f8c";
	    }
	    double y1 = y;
	    if (entityHamsterMaster.hasCustomName()) {
	    	y1 = y1 + 0.25;
	    }
	    // Versions above 189 draw the label only when the view entity is under 5 blocks away.
	    // Older versions pass 5 as the range argument to renderLivingLabel.
	    if (MCVer > 189) {
		Object renderManager = Ralriria_AS.get(Ralriria_AS.renderManagerInstance);
		Object livingPlayer = Ralriria_AS.get("RenderManager", MCVer > 190 ? "renderViewEntity" : "livingPlayer", renderManager);
		double d1 = Ralriria_AS.getFloat(Ralriria_AS.entityGetDistanceToEntity, entity, livingPlayer);
		if (d1 < 5D) {
		    super.renderEntityName(entity, x, y1, z, info, d1);
		}
	    } else {
		super.renderLivingLabel(entity, info, x, y1, z, 5);
	    }
	}
	if (Ralriria_AS.getBoolean(Ralriria_AS.entityLivingBaseIsChild, entity)) {
	    y -= 0.4;
	}

	Object ridingEntity = Ralriria_AS.get(entity.getClass(), "getRidingEntity2", entity);
	if (ridingEntity != null) {
	    boolean be180 = MCVer > 179;
	    float f1 = modc_Hamster.getYOffset(ridingEntity);
	    if (entityHamsterMaster.isRidingPlayer()) {
		// Riding a player lowers y by 2.7 on versions up to 179 and by 2.7 - 2.5 = 0.2 above that.
		// Third-person view lowers it by a further 1.62 - f1.
		y -= 2.7 - (be180 ? 2.5 : 0);
		if (Ralriria_AS.getInt(Ralriria_AS.minecraftGameSettingsThirdPersonView) > 0) {
		    y = y - (1.62F - f1);
		}
	    } else {
		Class EntityPlayer = Ralriria_Reflect.loadClass("EntityPlayer");
		boolean playerFlag = EntityPlayer != null && EntityPlayer.isInstance(ridingEntity);
	    	if (playerFlag) {
		    y -= 1.62F - f1;
	    	}
		float f = Ralriria_AS.getFloat(Ralriria_AS.entityHeight, ridingEntity);
		// Mounts of zero height or under 0.5 high give no lift. Otherwise the lift grows with
		// height. For example, height 1.2 falls in the below-1.5 band and adds 0.35, and heights
		// of 3.0 or more add 1.1.
		if (f > 0.0F && !(f < 0.5F)) {
		    if (f < 1.0F) {
			y += 0.2;
		    } else if (f < 1.5F) {
			y += 0.35;
		    } else if (f < 2.0F) {
			y += 0.6;
		    } else if (f < 2.5F) {
			y += 0.6;
		    } else if (f < 3.0F) {
			y += 0.65;
		    } else {
			y += 1.1;
		    }
		}
	    }
	}

	// On versions above 189, the riding state is set to 99 only for the base render call and reset
	// to 0 afterwards, so both setter calls must stay around superDoRenderLiving.
	boolean riding2 = (entityHamsterMaster.isRiding2() && MCVer > 189);
	if (riding2) {
	    entityHamsterMaster.setTempIsRiding(99);
	}
	base.superDoRenderLiving(entity, x, y, z, yaw, partialTicks);
	if (riding2) {
	    entityHamsterMaster.setTempIsRiding(0);
	}
    }

    public Object getEntityTexture(Object entity) {
    	if (modc_Hamster.isEntityHamster(entity)) {
    	    EntityHamsterMaster entityHamsterMaster = (EntityHamsterMaster) Ralriria_Main.getRalririaCharacteristicObjectMaster(entity);
    		return entityHamsterMaster.getResourceLocation();
    	}
	// Entities that are not hamsters get no texture.
	return null;
    }

    public boolean canRenderName(Object entityLivingBase) {
    	return base.superCanRenderName(entityLivingBase);
    }

    public void renderScale(Object entity, float partialTicks) {
	preRenderCallback(entity, partialTicks);
    }

    public void renderModel(Object entity, float par2, float par3, float par4, float par5, float par6, float par7) {
	int MCVer = Ralriria_Main.getMinecraftVersion();
	// On versions below 160, a model with health at or below zero is rotated 90 degrees about Z.
	// Translating by f, rotating, then translating by -f puts the pivot at the Y offset rather
	// than the origin. The pop runs only when the push did.
	boolean rot = MCVer < 160 && Ralriria_CastHelper.Float(Ralriria_AS.get("EntityLiving", "getHealth", entity), 0.0F, false) <= 0.0F;
	if (rot) {
	    Ralriria_GlStateManager.pushMatrix();
	    float f = modc_Hamster.getYOffset(null);
	    Ralriria_GlStateManager.translate(0.0F, f, 0.0F);
	    Ralriria_GlStateManager.rotate(90.0F, 0.0F, 0.0F, 1.0F);
	    Ralriria_GlStateManager.translate(0.0F, -f, 0.0F);
	} 	
	base.superRenderModel(entity, par2, par3, par4, par5, par6, par7);
	if (rot) Ralriria_GlStateManager.popMatrix();
    }

    public boolean shouldRender(Object entityLiving, Object iCamera, double p_177104_3_, double p_177104_5_, double p_177104_7_) {
	// Always true, so hamsters are never culled against the camera.
	return true;
    }

    public Object getMainModel() {
	return Ralriria_AS.get(Ralriria_AS.renderMainModel, base);
    }
}
