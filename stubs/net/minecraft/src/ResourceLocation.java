package net.minecraft.src;

/** Stand-in of the game (Minecraft 1.6.4), not the game: "domain:path" of a class-path resource under assets/. Plain. */
public class ResourceLocation {
	private final String domain, path;

	public ResourceLocation(String s) {
		int i = s.indexOf(':');
		domain = i < 0 ? "minecraft" : s.substring(0, i);
		path = s.substring(i + 1);
	}

	public String getResourceDomain() { return domain; }
	public String getResourcePath() { return path; }
	@Override
	public String toString() { return domain + ":" + path; }
	@Override
	public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }
	@Override
	public int hashCode() { return toString().hashCode(); }
}
