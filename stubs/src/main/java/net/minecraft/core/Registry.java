// Stand-in for Minecraft 1.20.1's Registry (not the real game).
package net.minecraft.core;

public interface Registry<T> {
}
