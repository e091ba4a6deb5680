// Stand-in for Minecraft 1.20.1's LookAtPlayerGoal (not the real game).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * Never starts here; Minecraft's looks at nearby players.
 */
public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    protected final Class<? extends LivingEntity> f_25519_;
    protected final float f_25514_;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.f_25512_ = mob;
        this.f_25519_ = lookAtType;
        this.f_25514_ = lookDistance;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
