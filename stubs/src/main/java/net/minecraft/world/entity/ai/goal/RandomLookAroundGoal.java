// Stand-in for Minecraft 1.20.1's RandomLookAroundGoal (not the real game).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    private final Mob mob;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        // Never starts, unlike the game's, which starts at random about one tick in fifty.
        return false;
    }
}
