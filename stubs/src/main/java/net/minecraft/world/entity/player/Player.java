// Stand-in for Minecraft 1.20.1's Player (not the real game): made from a level alone.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /** Game-mode flags (stand-in only). */
    public boolean creative;
    public boolean spectator;
    private final Abilities abilities = new Abilities();

    public Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    @Override
    public boolean m_5833_() {
        return spectator;
    }

    public boolean m_7500_() {
        return creative;
    }
}
