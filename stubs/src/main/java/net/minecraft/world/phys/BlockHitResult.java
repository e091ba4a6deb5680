// Stand-in for Minecraft 1.20.1's BlockHitResult (not the real game).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult {
    public BlockHitResult(Vec3 location, BlockPos blockPos) {
    }
}
