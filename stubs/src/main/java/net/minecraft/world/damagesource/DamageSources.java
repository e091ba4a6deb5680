// Stand-in for Minecraft 1.20.1's DamageSources (not the real game).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * Creates a new source on each call; the game returns one shared instance.
     */
    public DamageSource m_269318_() {
        return new DamageSource("inWall", null);
    }

    public DamageSource m_269063_() {
        return new DamageSource("drown", null);
    }

    public DamageSource m_269075_(Player player) {
        return new DamageSource("player", player);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }

    public DamageSource m_269264_() {
        return new DamageSource("generic", null);
    }
}
