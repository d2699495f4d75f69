package net.minecraftforge.common;

import net.minecraft.src.DamageSource;
import net.minecraft.src.EntityLivingBase;

/** Stand-in of Forge (for Minecraft 1.6.4), not Forge: the attack hook; no handler cancels an attack here. */
public class ForgeHooks {
	/** True when a handler cancels the attack. */
	public static boolean onLivingAttack(EntityLivingBase entity, DamageSource source, float amount) {
		return false;
	}
}
