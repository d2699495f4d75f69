/*
 * Handles incoming packet lists for the Hamster channel. onPacketData forwards to receivePacket,
 * which marks the list as server-sourced from its first element and passes it to
 * modc_Hamster.sendMapPut only when getWorld finds no world. getWorld tries the client world first
 * and falls back to the first server world. getEntity uses getWorld to scan a loaded-entity list
 * for a matching entity id.
 */
package ralriria.hamster;

import java.util.List;

import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_CastHelper;

public class PacketHamster implements PacketConstantHamster{

    public static final String packetChannelName = "Hamster";
    private static final int maxSpawnEntityWait = 1;
    /**
     * Counts packets that arrive while spawnEntityWaitFlag is set and a world exists. It is
     * package-visible, so other classes in this package can read or reset it.
     */
    static int spawnEntityWait = 0;
    private static boolean spawnEntityWaitFlag = false;

    public PacketHamster() {}

    public static void onPacketData(List list, Object entityPlayer, String channelName) {
	receivePacket(list, entityPlayer);
    }

    public static Object receivePacket(List list, Object entityPlayer) {
	boolean debug = true;
	if (debug) modc_Hamster.mDebug("PacketHamster receivePacket list="+list);
	// A null or empty list ends here, so every later read of the list has at least one element.
	if (list == null || list.isEmpty()) {
	    modc_Hamster.mDebug("PacketHamster receivePacket list null !!");
	    return null;
	}
	// The server flag is true only when the first element reads as the server marker.
	boolean isServer = Ralriria_CastHelper.Byte(list.size() > 0 ? list.get(0) : -1) == packet_Server;
	Object theWorld = getWorld();
	// When any world is found, the list is not queued. At most the wait counter is raised and slot
	// 0 of the send-list wait counts is set to 499, then null is returned.
	if (theWorld != null) {
	    if (spawnEntityWaitFlag) {
		spawnEntityWait++;
		modc_Hamster.sendListWaitCount[0] = 499;
	    }
	    return null;
	} else {
	    modc_Hamster.mDebug("PacketHamster receivePacket minecraftTheWorld == null !!");
	}
	modc_Hamster.sendMapPut(entityPlayer, list, isServer);
	return null;
    }

    private static Object getEntity(int entityId, boolean getServer) {
	boolean debug = false;
	if (debug) modc_Hamster.mDebug("PacketHamster getEntity entityId="+entityId);
	Object theWorld = getWorld();
	List list = null;
	// Server lookups read the entity list without a world argument. Client lookups need a world
	// and leave list null without one, which ends in a null result below.
	if (getServer) list = Ralriria_AS.getList(Ralriria_AS.worldLoadedEntityList);
	else  if (theWorld != null) list = Ralriria_AS.getList(Ralriria_AS.worldLoadedEntityList, theWorld);
	if (debug) modc_Hamster.mDebug("PacketHamster getEntity list="+list);
	if (list == null || list.isEmpty()) {
	    if (debug) if (!getServer) modc_Hamster.mDebug("PacketHamster getEntity list == null !! GetServer="+theWorld);
	    return null;
	}
	Object entity;
	int entityEntityId;
	// This is a linear scan, so the first entity whose id matches wins, and null is returned if
	// none matches.
	for (Object element: list) {
	    entity = element;
	    entityEntityId = Ralriria_AS.getInt(Ralriria_AS.entityEntityID, entity);
	    if (entityEntityId == entityId) {
		if (debug) modc_Hamster.mDebug("PacketHamster getEntity ok return. entity="+entity);
		return entity;
	    } else {
		if (debug) modc_Hamster.mDebug("PacketHamster getEntity else entityEntityId="+entityEntityId);
	    }
	}
	return null;
    }

    private static Object getWorld() {
	Object theWorld = Ralriria_AS.get(Ralriria_AS.minecraftWorld);
	if (theWorld != null) {
	    return theWorld;
	} else {
	    // This fallback takes index 0 only, and an empty or null array gives null.
	    Object[] worldServers = Ralriria_AS.getObjectArray(Ralriria_AS.minecraftServerGetServerWorldServers);
	    if (worldServers != null && worldServers.length > 0) return worldServers[0];
	}
	return null;
    }
}
