// Stand-in for Minecraft 1.20.1's HurtByTargetGoal (not the real game): targets the attacker, alerts others.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private boolean alertSameType;
    private int timestamp;

    /**
     * These classes are ignored here, while the game skips attackers of these classes.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob);
    }

    /**
     * These classes are ignored here, while the game does not alert mobs of these classes.
     */
    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.alertSameType = true;
        return this;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = f_26135_.m_21188_();
        return attacker != null && attacker.m_6084_() && f_26135_.m_21213_() != timestamp;
    }

    @Override
    public void m_8056_() {
        LivingEntity attacker = f_26135_.m_21188_();
        timestamp = f_26135_.m_21213_();
        f_26135_.m_6710_(attacker);
        if (alertSameType) {
            double range = m_7623_();
            for (Mob other : f_26135_.m_9236_().m_6443_(f_26135_.getClass(), f_26135_.m_20191_().m_82377_(range, 10.0, range),
                    m -> m != f_26135_ && m.m_5448_() == null)) {
                other.m_6710_(attacker);
            }
        }
    }
}
