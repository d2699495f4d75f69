package ralriria.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement of the maker's library ralriria.lib, written from the mod's calls: delivers packets
 * to the handler of their channel (onPacketData(list, player, channel)). master is set once the
 * game runs.
 */
public class Ralriria_PacketManager {
	public static Object master;
	static final Map<String, Object> channels = new HashMap<String, Object>();

	public static void sendToClient(Object[] packet, Object entityPlayer, String channel) {
		deliver(packet, entityPlayer, channel);
	}

	public static void sendToAll(Object[] packet, String channel, Object world) {
		deliver(packet, null, channel);
	}

	private static void deliver(Object[] packet, Object entityPlayer, String channel) {
		Object handler = channels.get(channel);
		if (handler != null) Ralriria_Reflect.invokeMethod(handler.getClass(), "onPacketData", handler, new Object[] { Ralriria_Main.objectArrayToLinkedList(packet), entityPlayer, channel });
	}
}
