/*
 * Declares a Forge mod class for FML to load, with no state or behavior.
 */
package ralriria.hamster.forge164;

import cpw.mods.fml.common.Mod;

@Mod(modid = "Hamster", name = "Hamster", version = "dummy164", acceptedMinecraftVersions = "")
public class Hamster {

	/**
	 * FML creates the mod instance through this public no-argument constructor.
	 */
	public Hamster() {
	}
}
