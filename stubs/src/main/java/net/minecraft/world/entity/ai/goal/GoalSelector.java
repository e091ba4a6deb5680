// Stand-in for Minecraft 1.20.1's GoalSelector (not the real game): runs goals by priority and flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Flags cannot be disabled here as they can in the game's selector, so no flag is ever blocked.
 */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(w -> w.priority));
    }

    public void m_25373_() {
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running && !wrapped.goal.m_8045_()) {
                wrapped.stop();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (!wrapped.running && canReplaceAll(wrapped) && wrapped.goal.m_8036_()) {
                for (WrappedGoal other : goals) {
                    if (other.running && shareFlags(other, wrapped)) {
                        other.stop();
                    }
                }
                wrapped.running = true;
                wrapped.goal.m_8056_();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) {
                wrapped.goal.m_8037_();
            }
        }
    }

    private boolean canReplaceAll(WrappedGoal goal) {
        for (WrappedGoal other : goals) {
            if (other.running && shareFlags(other, goal) && (other.priority <= goal.priority || !other.goal.m_6767_())) {
                return false;
            }
        }
        return true;
    }

    private static boolean shareFlags(WrappedGoal a, WrappedGoal b) {
        return !Collections.disjoint(a.goal.m_7684_(), b.goal.m_7684_());
    }

    private static class WrappedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        void stop() {
            running = false;
            goal.m_8041_();
        }
    }
}
