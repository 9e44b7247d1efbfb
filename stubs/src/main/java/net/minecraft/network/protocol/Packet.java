// Stand-in for Minecraft's Packet (not the game): a network message (nothing is sent).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
