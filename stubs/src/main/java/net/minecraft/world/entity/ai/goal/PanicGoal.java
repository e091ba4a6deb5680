// Stand-in for Minecraft 1.20.1's PanicGoal (not the real game): runs off, or to water when burning.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;

public class PanicGoal extends Goal {
    protected final PathfinderMob f_25684_;
    protected final double f_25685_;
    protected double f_25686_;
    protected double f_25687_;
    protected double f_25688_;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.f_25684_ = mob;
        this.f_25685_ = speedModifier;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (f_25684_.m_21188_() == null && !f_25684_.m_6060_() && !f_25684_.m_203117_()) {
            return false;
        }
        BlockPos water = f_25684_.m_6060_() ? m_198172_(f_25684_.m_9236_(), f_25684_, 5) : null;
        if (water == null) {
            // Unlike Minecraft's random position search, the flee spot here is a random block
            // within 5 on x and z at the mob's own height, with no check that it can be reached.
            water = f_25684_.m_20183_().m_7918_(f_25684_.m_217043_().m_188503_(11) - 5, 0, f_25684_.m_217043_().m_188503_(11) - 5);
        }
        f_25686_ = water.m_123341_();
        f_25687_ = water.m_123342_();
        f_25688_ = water.m_123343_();
        return true;
    }

    @Override
    public void m_8056_() {
        f_25684_.m_21573_().m_26519_(f_25686_, f_25687_, f_25688_, f_25685_);
    }

    @Override
    public boolean m_8045_() {
        return !f_25684_.m_21573_().m_26571_();
    }

    protected BlockPos m_198172_(BlockGetter level, Entity entity, int range) {
        BlockPos at = entity.m_20183_();
        BlockPos nearest = null;
        for (BlockPos pos : BlockPos.m_121940_(at.m_7918_(-range, -1, -range), at.m_7918_(range, 1, range))) {
            if (level.m_8055_(pos).m_60713_(Blocks.f_49990_) && (nearest == null || pos.m_123331_(at) < nearest.m_123331_(at))) {
                nearest = pos;
            }
        }
        return nearest;
    }
}
