// Stand-in for Minecraft 1.20.1's LookControl (not the real game).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    public LookControl(Mob mob) {
    }

    public void m_24950_(double x, double y, double z, float deltaYaw, float deltaPitch) {
    }

    public void m_24960_(Entity entity, float deltaYaw, float deltaPitch) {
    }
}
