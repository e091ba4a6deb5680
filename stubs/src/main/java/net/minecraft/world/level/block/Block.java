// Stand-in for Minecraft 1.20.1's Block (not the real game).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String name;
    private final double height;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name, double height) {
        this.name = name;
        this.height = height;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    /**
     * The game gives blocks collision shapes, not a single height.
     */
    public double collisionHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "Block{minecraft:" + name + "}";
    }
}
