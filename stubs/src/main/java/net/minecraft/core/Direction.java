// Stand-in for Minecraft 1.20.1's Direction (not the real game): the six block faces.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
