/*
 * Hamster model built as a tree of boxes rooted at the body, so drawing the body also draws the
 * head, nose, ears, cheeks, tail and legs. render first poses every part through
 * setRotationAngles, halves the size of child entities and scales the cheeks with the stored food
 * count. setRotationAngles picks one of three poses (sitting, standing or normal walking), then
 * wags the tail of a tamed living hamster and turns a dead one upside down. Angles are in radians,
 * and the degree inputs f3 and f4 are divided by 57.29578.
 */
package ralriria.hamster;

import java.util.HashMap;
import java.util.Random;

import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_CastHelper;
import ralriria.lib.Ralriria_IEntityCapsBase;
import ralriria.lib.Ralriria_IModelBase;
import ralriria.lib.Ralriria_IModelBaseMaster;
import ralriria.lib.Ralriria_ModelRenderer;

import org.lwjgl.opengl.GL11;

public class ModelHamster implements Ralriria_IModelBaseMaster {

	/**
	 * Model base that every part is created against; the random-box and model-attribute calls
	 * delegate to it.
	 */
	public Ralriria_IModelBase base;
    // fields
    public Ralriria_ModelRenderer hamsterHead;
    public Ralriria_ModelRenderer hamsterBody;
    public Ralriria_ModelRenderer hamsterLegBackRight;
    public Ralriria_ModelRenderer hamsterLegBackLeft;
    public Ralriria_ModelRenderer hamsterLegFrontRight;
    public Ralriria_ModelRenderer hamsterLegFrontLeft;
    public Ralriria_ModelRenderer hamsterNose;
    public Ralriria_ModelRenderer hamsterEarRight;
    public Ralriria_ModelRenderer hamsterEarLeft;
    public Ralriria_ModelRenderer hamsterTail;
    public Ralriria_ModelRenderer hamsterCheekRight;
    public Ralriria_ModelRenderer hamsterCheekLeft;

	public ModelHamster(HashMap<String, Object> map) {
		base = (Ralriria_IModelBase) map.get("base");
		// Every box is inflated by 0.5 except the two cheeks, which use 1.6.
		float f = 0.5F;
        hamsterHead = new Ralriria_ModelRenderer(base, 0, 0);
        hamsterHead.addBox(-2.5F, -1.5F, -5.0F, 5, 5, 5, f);
        hamsterNose = new Ralriria_ModelRenderer(base, 0, 25);
        hamsterNose.addBox(-1.5F, 1.5F, -6.0F, 3, 2, 1, f);
        // Nose, ears and cheeks are children of the head, so they follow its rotation and rotation
        // point.
        hamsterHead.addChild(hamsterNose);
        hamsterEarRight = new Ralriria_ModelRenderer(base, 10, 15);
        hamsterEarRight.addBox(-2.5F, -3.0F, -4.5F, 1, 1, 1, f);
        hamsterHead.addChild(hamsterEarRight);
        hamsterEarLeft = new Ralriria_ModelRenderer(base, 10, 18);
        hamsterEarLeft.addBox(1.5F, -3.0F, -4.5F, 1, 1, 1, f);
        hamsterHead.addChild(hamsterEarLeft);
        hamsterCheekRight = new Ralriria_ModelRenderer(base, 10, 21);
        // The cheek box is also rescaled on each render by the stored food count.
        hamsterCheekRight.addBox(-3.5F, 1.5F, -3.6F, 1, 1, 1, 1.6F);
        hamsterHead.addChild(hamsterCheekRight);
        hamsterCheekLeft = new Ralriria_ModelRenderer(base, 10, 24);
        hamsterCheekLeft.addBox(2.5F, 1.5F, -3.6F, 1, 1, 1, 1.6F);
        hamsterHead.addChild(hamsterCheekLeft);
        hamsterBody = new Ralriria_ModelRenderer(base, 28, 8);
        hamsterBody.addBox(-4.0F, -3.0F, -2.0F, 5, 8, 5, f);
        // The rotation point y of 19 only holds until the first pose, since every pose in
        // setRotationAngles sets it again.
        hamsterBody.setRotationPoint(0.0F, 19, 0.0F);
        // Body is the root of the tree; the head, tail and all four legs hang from it, so only the
        // body is rendered directly.
        hamsterBody.addChild(hamsterHead);
        // Uses the same texture offset (10, 15) as the right ear.
        hamsterTail = new Ralriria_ModelRenderer(base, 10, 15);
        hamsterTail.addBox(-2.0F, 4.0F, -4.0F, 1, 1, 1, f);
        hamsterTail.setRotationPoint(0.0F, 3.0F, -4.0F);
        hamsterBody.addChild(hamsterTail);
        // All four legs share texture offset (0, 16) and an identical box, so their placement
        // comes only from the rotation points each pose sets.
        hamsterLegBackRight = new Ralriria_ModelRenderer(base, 0, 16);
        hamsterLegBackRight.addBox(-2.0F, 0.0F, -2.0F, 1, 2, 1, f);
        hamsterBody.addChild(hamsterLegBackRight);
        hamsterLegBackLeft = new Ralriria_ModelRenderer(base, 0, 16);
        hamsterLegBackLeft.addBox(-2.0F, 0.0F, -2.0F, 1, 2, 1, f);
        hamsterBody.addChild(hamsterLegBackLeft);
        hamsterLegFrontRight = new Ralriria_ModelRenderer(base, 0, 16);
        hamsterLegFrontRight.addBox(-2.0F, 0.0F, -2.0F, 1, 2, 1, f);
        hamsterBody.addChild(hamsterLegFrontRight);
        hamsterLegFrontLeft = new Ralriria_ModelRenderer(base, 0, 16);
        hamsterLegFrontLeft.addBox(-2.0F, 0.0F, -2.0F, 1, 2, 1, f);
        hamsterBody.addChild(hamsterLegFrontLeft);
	}

    @Override
	public void render(Object entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// The pose is applied before drawing so this frame's angles are used.
		setRotationAngles(f, f1, f2, f3, f4, f5, entity);
		EntityHamsterMaster master = modc_Hamster.getEntityHamsterMaster(entity);
		// A child entity is drawn at half scale inside a pushed matrix, and the matrix is popped
		// after rendering so the scale does not affect later drawing.
		boolean baby = Ralriria_AS.getBoolean(Ralriria_AS.entityLivingBaseIsChild, new Object[]{entity});
		if (baby)
		{
			GL11.glPushMatrix();
		    float f6 = 2.0F;
		    GL11.glScalef(1F / f6, 1F / f6, 1F / f6);
		}
		int i = master.getFoodStackCount();
		// cheeks grow with the number of stored food items
		float a = 0.08F * i + 0.6F;
		// For example, 5 stored items give 0.08 * 5 + 0.6 = 1.0, full size, and none give 0.6.
		hamsterCheekRight.setScale(a, a, a);
		hamsterCheekLeft.setScale(a, a, a);
		// Draws the whole part tree through the root body, using f5 as the render scale.
		hamsterBody.render(f5);
		if (baby)
		{
		    GL11.glPopMatrix();
		}
	}

    @Override
    public void setLivingAnimations(Object entityLivingBase, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    @Override
    public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5, Object entityObject) {
    	// Leaves all parts unchanged for entities that are not hamsters.
    	if (modc_Hamster.isEntityHamster(entityObject)){
    		EntityHamsterMaster hamster = modc_Hamster.getEntityHamsterMaster(entityObject);
            boolean sitting = hamster.isHamsterSitting();
            boolean ridingPlayer = hamster.isRidingPlayer();
            // The roll set from f4 is overwritten by -f3 two lines below, so the head's roll
            // follows f3 and its pitch starts from f4; e.g. f4 = 30 gives about 0.524 radians.
            hamsterHead.setRotateAngleZ(f4 / 57.29578F);
    		hamsterHead.setRotateAngleX(f4 / 57.29578F);
            hamsterHead.setRotateAngleZ(-f3 / 57.29578F);
            // Tail pitch and head position are defaults shared by every pose, and only the
            // standing pose moves the head again.
            hamsterTail.setRotateAngleX(1.570796F);
            hamsterHead.setRotationPoint(-1.4F, -2.9F, 1.64F);
            hamsterBody.setRotateAngleZ(0.0F);
            // oy is a zero offset added to the sitting body height.
            float oy = 0.0F;
	        float pi = 3.141593F;
    		if (sitting) // sitting
    		{
                // Sitting pitches the head a further 1 radian from the look pitch, and riding a
                // player also clears the head roll.
                hamsterHead.setRotateAngleX(hamsterHead.rotateAngleX - 1F);
                if (ridingPlayer) hamsterHead.setRotateAngleZ(0.0F); // ride

                // The body is pitched 1 radian and the legs are tucked in through fixed rotation
                // points and angles.
                hamsterBody.setRotateAngleX(1.0F);
                hamsterBody.setRotationPoint(0.0F, 19.0F + oy, 0.0F);

                hamsterLegBackRight.setRotationPoint(-5.0F, 5.0F, 0.0F);
                hamsterLegBackLeft.setRotationPoint(0.0F, 3.0F, -1.0F);
                hamsterLegFrontRight.setRotationPoint(-2.0F, 1.28F, -2.2F);
    	        hamsterLegFrontLeft.setRotationPoint(2.0F, 1.28F, -2.2F);

                hamsterLegBackRight.setRotateAngleZ(2.37F);
                hamsterLegBackLeft.setRotateAngleZ(-2.37F);

                hamsterLegBackRight.setRotateAngleX(-0.4F);
                hamsterLegBackLeft.setRotateAngleX(-0.4F);
                hamsterLegBackRight.setRotateAngleY(-0.4F);
                hamsterLegBackLeft.setRotateAngleY(0.4F);

	            hamsterLegFrontRight.setRotateAngleX(-1.0F);
	            hamsterLegFrontLeft.setRotateAngleX(-1.0F);
    		} else
            if (hamster.isHamsterStanding()) // standing
            {
                // Standing raises the head and body; the body pitch is the cosine of 80°, about
                // 0.174 radians.
                hamsterHead.setRotationPoint(-1.5F, -7.5F, 0.0F);
                hamsterBody.setRotateAngleX(0.0F);
                hamsterBody.setRotationPoint(0.0F, 15.5F, 4.5F);
                hamsterLegBackRight.setRotationPoint(-2.0F, 6F, 0.0F);
                hamsterLegBackLeft.setRotationPoint(2F, 6F, 0.0F);
                hamsterLegFrontRight.setRotationPoint(-2F, -1.0F, -2.0F);
                hamsterLegFrontLeft.setRotationPoint(2F, -1.0F, -2.0F);
                hamsterBody.setRotateAngleX(Ralriria_AS.getFloat(Ralriria_AS.mathHelperCos, new Object[]{(float) Math.toRadians(80.0)}));
                hamsterLegBackRight.setRotateAngleY(0.0F);
                hamsterLegBackLeft.setRotateAngleY(0.0F);
                // The back legs swing half a cycle apart (a phase offset of pi), with f sped up by
                // 1.5 and an amplitude of 1.4 * f1; f1 = 0 keeps them still.
                hamsterLegBackRight.setRotateAngleX(Ralriria_AS.getFloat(Ralriria_AS.mathHelperCos, new Object[]{f * 1.5F}) * 1.4F * f1);
                hamsterLegBackLeft.setRotateAngleX(Ralriria_AS.getFloat(Ralriria_AS.mathHelperCos, new Object[]{f * 1.5F + pi}) * 1.4F * f1);
                hamsterLegBackRight.setRotateAngleZ(0.0F);
                hamsterLegBackLeft.setRotateAngleZ(0.0F);
                // The front legs hold a fixed pose: X is the cosine of 150°, about -0.866, and Y
                // is the sine of -10° or 10°, about -0.174 or 0.174.
                hamsterLegFrontRight.setRotateAngleX(Ralriria_AS.getFloat(Ralriria_AS.mathHelperCos, new Object[]{(float) Math.toRadians(150.0)}));
                hamsterLegFrontLeft.setRotateAngleX(Ralriria_AS.getFloat(Ralriria_AS.mathHelperCos, new Object[]{(float) Math.toRadians(150.0)}));
                hamsterLegFrontRight.setRotateAngleY(Ralriria_AS.getFloat(Ralriria_AS.mathHelperSin, new Object[]{(float) Math.toRadians(-10.0)}));
                hamsterLegFrontLeft.setRotateAngleY(Ralriria_AS.getFloat(Ralriria_AS.mathHelperSin, new Object[]{(float) Math.toRadians(10.0)}));
                hamsterLegFrontRight.setRotateAngleZ(0.0F);
                hamsterLegFrontLeft.setRotateAngleZ(0.0F);
            } else { // normal
	            // The normal pose lays the body flat with a pitch of 1.570796 (90°) and pitches
	            // the head back by 1.57 to match.
	            hamsterHead.setRotateAngleX(hamsterHead.rotateAngleX-1.57F);
    	        hamsterBody.setRotateAngleX(1.570796F);
                hamsterBody.setRotationPoint(0.0F, 19.0F, 0.0F);
                hamsterLegBackRight.setRotationPoint(-2.0F, 6F, -3.0F);
                hamsterLegBackLeft.setRotationPoint(2F, 6F, -3.0F);
                hamsterLegFrontRight.setRotationPoint(-2F, -1.0F, -3.0F);
                hamsterLegFrontLeft.setRotationPoint(2F, -1.0F, -3.0F);
                // f7 and f8 are half a cycle apart and offset by -1.57 for the flat body; diagonal
                // legs share a phase (back right with front left), and with f1 = 0 both equal
                // -1.57.
                float f7 = Ralriria_AS.getFloat(Ralriria_AS.mathHelperCos, new Object[]{f * 1.5F}) * 1.4F * f1 -1.57F;
                float f8 = Ralriria_AS.getFloat(Ralriria_AS.mathHelperCos, new Object[]{f * 1.5F + pi}) * 1.4F * f1 -1.57F;
                hamsterLegBackRight.setRotateAngleX(f7);
	            hamsterLegBackRight.setRotateAngleY(0.0F);
	            hamsterLegBackRight.setRotateAngleZ(0.0F);
	            hamsterLegBackLeft.setRotateAngleX(f8);
	            hamsterLegBackLeft.setRotateAngleY(0.0F);
	            hamsterLegBackLeft.setRotateAngleZ(0.0F);
	            hamsterLegFrontRight.setRotateAngleX(f8);
	            hamsterLegFrontRight.setRotateAngleY(0.0F);
	            hamsterLegFrontRight.setRotateAngleZ(0.0F);
	            hamsterLegFrontLeft.setRotateAngleX(f7);
	            hamsterLegFrontLeft.setRotateAngleY(0.0F);
	            hamsterLegFrontLeft.setRotateAngleZ(0.0F);
            }
	        boolean tamed = hamster.isHamsterTamed();
	        // Health is read from the entity and converted with a 0 fallback; zero or less counts
	        // as dead.
	        boolean dead = Ralriria_CastHelper.Float(Ralriria_AS.get(Ralriria_AS.entityLivingBaseGetHealth, new Object[]{entityObject}), 0.0F, false) <= 0.0F;
            if (tamed && !dead)
            {
            	float f8;
            	// Ticks existed plus the partial tick f2 give a smooth time; a slow sine times a
            	// sine 11 times faster, scaled by 0.15 * pi, keeps the wag within about 0.47
            	// radians.
            	f8 = Ralriria_AS.getInt(Ralriria_AS.entityTicksExisted, new Object[]{entityObject}) + f2;
            	hamsterTail.setRotateAngleZ(Ralriria_AS.getFloat(Ralriria_AS.mathHelperSin, new Object[]{f8 * pi * 0.05F}) * Ralriria_AS.getFloat(Ralriria_AS.mathHelperSin, new Object[]{f8 * pi * 11F * 0.05F}) * 0.15F * pi); // swing-swing
            } else {
            	// Resets the tail so an untamed or dead hamster does not keep the last wag angle.
            	hamsterTail.setRotateAngleZ(0.0F);
            }
            if (dead)
            {
                // dead: turn the body upside down
                hamsterBody.setRotateAngleZ(3.1415927F);
            }
    	}
	}

    /**
     * Returns the front right leg as the arm part; entityCaps is not used.
     */
    public Object getRightArm(Ralriria_IEntityCapsBase entityCaps) {
        return hamsterLegFrontRight;
    }

	@Override
	public Object getRandomModelBox(Random random) {
		// Delegates to the base model's own implementation.
		return base.superGetRandomModelBox(random);
	}

	@Override
	public void setModelAttributes(Object modelBase) {
		base.superSetModelAttributes(modelBase);
	}

}
