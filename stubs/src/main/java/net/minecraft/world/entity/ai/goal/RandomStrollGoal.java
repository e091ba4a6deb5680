// Stand-in for Minecraft 1.20.1's RandomStrollGoal (not the real game).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected final double f_25729_;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.f_25725_ = mob;
        this.f_25729_ = speedModifier;
    }

    @Override
    public boolean m_8036_() {
        // Never starts here; Minecraft's wanders randomly.
        return false;
    }
}
