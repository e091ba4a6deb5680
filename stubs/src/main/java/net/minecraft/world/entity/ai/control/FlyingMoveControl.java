// Stand-in for Minecraft 1.20.1's FlyingMoveControl (not the real game): flies straight to where the navigation wants the mob.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class FlyingMoveControl extends MoveControl {
    private final boolean hoversInPlace;

    /**
     * maxTurn is ignored here; the game caps each tick's pitch change by it.
     */
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.hoversInPlace = hoversInPlace;
    }

    @Override
    public void m_8126_() {
        if (wanted) {
            wanted = false;
            f_24974_.m_20242_(true);
            Vec3 way = new Vec3(f_24975_ - f_24974_.m_20185_(), f_24976_ - f_24974_.m_20186_(), f_24977_ - f_24974_.m_20189_());
            f_24974_.m_20256_(way.m_82541_().m_82490_(f_24974_.m_21133_(Attributes.f_22280_) * f_24978_));
        } else if (!hoversInPlace) {
            f_24974_.m_20242_(false);
        }
    }
}
