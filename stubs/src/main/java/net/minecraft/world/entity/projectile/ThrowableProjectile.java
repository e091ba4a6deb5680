// Stand-in for Minecraft 1.20.1's ThrowableProjectile (not the real game): flies and reports hits.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_() + shooter.m_20206_() * 0.85 - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Hits are checked only at the next tick's position, and the first entity listed is taken,
        // while Minecraft traces the whole move and takes the nearest hit.
        Vec3 next = m_20182_().m_82520_(m_20184_().f_82479_, m_20184_().f_82480_, m_20184_().f_82481_);
        BlockPos block = BlockPos.m_274561_(next.f_82479_, next.f_82480_, next.f_82481_);
        double height = m_9236_().m_8055_(block).m_60734_().collisionHeight();
        if (height > 0 && next.f_82480_ < block.m_123342_() + height) {
            m_8060_(new BlockHitResult(next, block));
        } else {
            double half = m_20205_() / 2.0;
            List<Entity> hit = m_9236_().m_6443_(Entity.class, new AABB(next.f_82479_ - half,
                    next.f_82480_, next.f_82481_ - half, next.f_82479_ + half, next.f_82480_ + m_20206_(), next.f_82481_ + half),
                    e -> e != this && e != m_19749_() && e.m_6084_() && !e.m_5833_());
            if (!hit.isEmpty()) {
                m_5790_(new EntityHitResult(hit.get(0)));
            }
        }
        Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        motion = motion.m_82490_(m_20069_() ? 0.8 : 0.99);
        m_20256_(m_20068_() ? motion : motion.m_82520_(0.0, -0.03, 0.0));
    }
}
