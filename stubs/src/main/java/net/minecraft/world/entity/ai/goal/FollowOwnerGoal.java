// Stand-in for Minecraft 1.20.1's FollowOwnerGoal (not the real game).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

/**
 * Never starts here; Minecraft's starts once the owner is beyond startDistance.
 */
public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speedModifier;
    private final float startDistance;
    private final float stopDistance;
    private final boolean canFly;

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.canFly = canFly;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
