// Stand-in for Minecraft 1.20.1's Packet (not the real game): a message to a listener; nothing is sent.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
