// Stand-in for Minecraft 1.20.1's LookControl (not the real game): records where the mob wants to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob f_24937_;
    private Vec3 wanted;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    public void m_24950_(double x, double y, double z, float deltaYaw, float deltaPitch) {
        wanted = new Vec3(x, y, z);
    }

    public void m_24960_(Entity entity, float deltaYaw, float deltaPitch) {
        m_24950_(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.85, entity.m_20189_(), deltaYaw, deltaPitch);
    }
}
