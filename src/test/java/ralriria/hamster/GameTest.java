package ralriria.hamster;

import java.io.IOException;

import org.junit.jupiter.api.AfterEach;

import net.minecraft.src.EntityLivingBase;
import net.minecraft.src.MinecraftServer;

/** Test helper: a test boots the stand-in game, often with one hamster, and stops it afterwards. */
abstract class GameTest {
	Game g;
	EntityLivingBase h;
	EntityHamsterMaster m;

	/** A client with the integrated server and a hamster on the ground at the point. */
	void boot(double x, double z) throws IOException {
		g = new Game(true, new String[0]);
		h = (EntityLivingBase) g.hamster(x, 64.0D, z);
		m = Game.master(h);
	}

	@AfterEach
	void stop() {
		MinecraftServer.stop();
	}
}
