// Stand-in for Minecraft 1.20.1's BlockHitResult (not the real game): where a projectile hit a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult {
    private final Vec3 location;

    public BlockHitResult(Vec3 location, BlockPos blockPos) {
        this.location = location;
    }

    public Vec3 m_82450_() {
        return location;
    }
}
