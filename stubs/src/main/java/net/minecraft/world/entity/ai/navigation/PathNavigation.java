// Stand-in for Minecraft 1.20.1's PathNavigation (not the real game): walks straight to the target.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    private Vec3 target;
    private Vec3 lastPosition;
    private Vec3 lastStep;
    private double speedModifier;

    protected PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
    }

    /**
     * Always succeeds here, even toward unreachable spots, unlike Minecraft's, which returns false
     * when no path is found.
     */
    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        this.target = new Vec3(x, y, z);
        this.speedModifier = speedModifier;
        this.lastPosition = null;
        return true;
    }

    public boolean m_5624_(Entity entity, double speedModifier) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speedModifier);
    }

    public boolean m_26571_() {
        return target == null;
    }

    public void m_26573_() {
        target = null;
    }

    public BlockPos m_26567_() {
        return target == null ? null : BlockPos.m_274561_(target.f_82479_, target.f_82480_, target.f_82481_);
    }

    public void m_7638_() {
        if (target == null) {
            return;
        }
        boolean free = inThreeDimensions();
        Vec3 way = target.m_82546_(f_26494_.m_20182_());
        if (!free) {
            way = new Vec3(way.f_82479_, 0.0, way.f_82481_);
        }
        if (way.m_82556_() < 1.0 || lastPosition != null && stepTaken() < 0.5 * lastStep.m_82556_()) {
            m_26573_();
            return;
        }
        Vec3 step = way.m_82541_().m_82490_(speedModifier * f_26494_.m_21133_(Attributes.f_22279_));
        lastPosition = f_26494_.m_20182_();
        lastStep = step;
        // Unlike Minecraft, where the move control drives the mob, this stub sets the mob's
        // velocity itself.
        f_26494_.m_20334_(step.f_82479_, free ? step.f_82480_ : f_26494_.m_20184_().f_82480_, step.f_82481_);
        f_26494_.m_21566_().m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, speedModifier);
    }

    protected boolean inThreeDimensions() {
        return f_26494_.m_20069_() || f_26494_.m_20068_();
    }

    /** How far the mob went along the step it was given last tick (a wall stops it). */
    private double stepTaken() {
        Vec3 moved = f_26494_.m_20182_().m_82546_(lastPosition);
        return moved.f_82479_ * lastStep.f_82479_ + moved.f_82480_ * lastStep.f_82480_ + moved.f_82481_ * lastStep.f_82481_;
    }
}
