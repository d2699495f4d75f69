/*
 * Named values in a hash map; a missing key reads as false, zero or an empty string.
 */
package net.minecraft.src;

import java.util.HashMap;
import java.util.Map;

/** Stand-in of the game (Minecraft 1.6.4), not the game: named values. Plain. */
public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public void setBoolean(String k, boolean v) { tags.put(k, v); }
	public void setInteger(String k, int v) { tags.put(k, v); }
	public void setFloat(String k, float v) { tags.put(k, v); }
	public void setDouble(String k, double v) { tags.put(k, v); }
	public void setString(String k, String v) { tags.put(k, v); }
	public boolean getBoolean(String k) { return tags.containsKey(k) && (Boolean) tags.get(k); }
	public int getInteger(String k) { return tags.containsKey(k) ? (Integer) tags.get(k) : 0; }
	public float getFloat(String k) { return tags.containsKey(k) ? (Float) tags.get(k) : 0.0F; }
	public double getDouble(String k) { return tags.containsKey(k) ? (Double) tags.get(k) : 0.0D; }
	public String getString(String k) { return tags.containsKey(k) ? (String) tags.get(k) : ""; }
	public void removeTag(String k) { tags.remove(k); }
}
