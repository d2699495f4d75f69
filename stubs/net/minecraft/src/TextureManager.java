/*
 * Uploads each location's class-path PNG to GL once, caches the id and binds it; a missing file
 * throws here, whereas Minecraft 1.6.4 logs it and binds its missing-texture image.
 */
package net.minecraft.src;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: loads a texture's PNG from the class path
 * (assets/<domain>/<path>) into GL and binds it; a missing one is an error. Plain.
 */
public class TextureManager {
	private final Map<ResourceLocation, Integer> textures = new HashMap<ResourceLocation, Integer>();
	public ResourceLocation boundTexture;

	public void bindTexture(ResourceLocation loc) {
		Integer id = textures.get(loc);
		if (id == null) {
			id = load(loc);
			textures.put(loc, id);
		}
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		boundTexture = loc;
	}

	private static int load(ResourceLocation loc) {
		String path = "assets/" + loc.getResourceDomain() + "/" + loc.getResourcePath();
		try (InputStream in = TextureManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null) throw new IllegalStateException("Missing texture " + path);
			BufferedImage img = ImageIO.read(in);
			ByteBuffer buf = BufferUtils.createByteBuffer(img.getWidth() * img.getHeight() * 4);
			for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) {
				int argb = img.getRGB(x, y);
				buf.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >> 24));
			}
			buf.flip();
			int id = GL11.glGenTextures();
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, img.getWidth(), img.getHeight(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buf);
			return id;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
