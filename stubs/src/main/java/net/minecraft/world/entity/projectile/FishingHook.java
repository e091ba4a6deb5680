// Stand-in for Minecraft 1.20.1's FishingHook (not the real game).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FishingHook extends Projectile {
    public FishingHook(EntityType<? extends FishingHook> type, Level level) {
        super(type, level);
    }

    public FishingHook(Player player, Level level, int luck, int lureSpeed) {
        this(EntityType.f_20533_, level);
        m_5602_(player);
        // Starts at the player's feet, motionless, unlike Minecraft's cast.
        m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
    }
}
