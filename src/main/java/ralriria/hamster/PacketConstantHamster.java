/*
 * Byte codes for hamster packets: two direction markers, 127 and 126, and message types 1 to 5.
 */
package ralriria.hamster;

public interface PacketConstantHamster {

	byte packet_Client = Byte.MAX_VALUE;
	byte packet_Server = Byte.MAX_VALUE - 1;
	byte packet_NBT = 1;
	byte packet_Interact = 2;
	byte packet_Standing = 3;
	byte packet_Sitting= 4;
	byte packet_EatFood = 5;

}
