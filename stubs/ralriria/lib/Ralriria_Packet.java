package ralriria.lib;

/** Replacement of the maker's library ralriria.lib, written from the mod's calls: registers a packet channel's handler. */
public class Ralriria_Packet {
	public static void registerPacket(Object handler, String channel) {
		Ralriria_PacketManager.channels.put(channel, handler);
	}
}
