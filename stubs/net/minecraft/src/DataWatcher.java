package net.minecraft.src;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the game (Minecraft 1.6.4), not the game: data entries with contiguous ids from 0, so
 * the count of entries is the next id. The server copies them to the client copy. Plain.
 */
public class DataWatcher {
	private final List<Object> entries = new ArrayList<Object>();
	/** True once a client copy has had the server's values. */
	public boolean received;

	public void addObject(int id, Object value) {
		if (id != entries.size()) throw new IllegalArgumentException("Data entry id " + id + " is not the next id " + entries.size());
		entries.add(value);
	}

	public int getObjectCount() { return entries.size(); }
	public Object getWatchedObject(int id) { return entries.get(id); }
	public void updateObject(int id, Object value) { entries.set(id, value); }
	public byte getWatchableObjectByte(int id) { return (Byte) entries.get(id); }
	public int getWatchableObjectInt(int id) { return (Integer) entries.get(id); }
	public float getWatchableObjectFloat(int id) { return (Float) entries.get(id); }
	public String getWatchableObjectString(int id) { return (String) entries.get(id); }

	/** The client copy takes the server's values. */
	public void copyFrom(DataWatcher server) {
		for (int i = 0; i < Math.min(entries.size(), server.entries.size()); i++) entries.set(i, server.entries.get(i));
		received = true;
	}
}
