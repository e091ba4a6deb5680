// Stand-in for Minecraft 1.20.1's TemptGoal (not the real game): follows a player holding a tempt item.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    protected final PathfinderMob f_25924_;
    protected Player f_25925_;
    private final double speedModifier;
    private final Ingredient items;

    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.f_25924_ = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // canScare is ignored, and unlike Minecraft's goal there is no cooldown after the goal
        // stops, so it can start again on the next tick.
        f_25925_ = f_25924_.m_9236_().m_6443_(Player.class, f_25924_.m_20191_().m_82400_(10.0), p -> !p.m_5833_()
                        && f_25924_.m_20270_(p) < 10.0F
                        && (items.test(p.m_21120_(InteractionHand.MAIN_HAND)) || items.test(p.m_21120_(InteractionHand.OFF_HAND))))
                .stream().min(Comparator.comparingDouble(p -> p.m_20270_(f_25924_))).orElse(null);
        return f_25925_ != null;
    }

    @Override
    public void m_8041_() {
        f_25925_ = null;
        f_25924_.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        f_25924_.m_21563_().m_24960_(f_25925_, 30.0F, f_25924_.m_8132_());
        if (f_25924_.m_20238_(f_25925_.m_20182_()) < 6.25) {
            f_25924_.m_21573_().m_26573_();
        } else {
            f_25924_.m_21573_().m_5624_(f_25925_, speedModifier);
        }
    }
}
