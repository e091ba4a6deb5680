/*
 * Defines a throwable projectile for the chewed tennis ball, tied to the CHEWED_TENNIS_BALL entity
 * type and item supplied by the mod's registries. Three constructors build it from an entity type,
 * from a thrower, or from coordinates. The overrides defer to ThrowableItemProjectile, with extra
 * steps after a block hit and a particle added on one side each tick.
 */
package com.talvatro.entity;

import com.talvatro.init.ModEntities;
import com.talvatro.init.ModItems;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Projectile entity for the chewed tennis ball.
 */
public class ChewedTennisBallEntity extends ThrowableItemProjectile {

    public ChewedTennisBallEntity(EntityType<? extends ChewedTennisBallEntity> type, Level level) {
        super(type, level);
    }

    public ChewedTennisBallEntity(Level level, LivingEntity shooter) {
        super(ModEntities.CHEWED_TENNIS_BALL.get(), shooter, level);
    }

    public ChewedTennisBallEntity(Level level, double x, double y, double z) {
        super(ModEntities.CHEWED_TENNIS_BALL.get(), x, y, z, level);
    }

    /**
     * The carried item comes from the mod's item registry, so the projectile and the dropped fetch
     * reward name the same item.
     */
    @Override
    protected Item m_7881_() {
        return ModItems.CHEWED_TENNIS_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        // The superclass handling runs first, so the two calls after it act on whatever state that
        // handling leaves instead of being replaced by it.
        super.m_8060_(result);
        // Stop where it hit, so a dog can fetch it
        this.m_20256_(Vec3.f_82478_);
        this.m_20242_(true);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The particle is added only when f_46443_ is true, which the comment below calls the
        // client side; the three trailing zeros give every tick's particle the same fixed
        // arguments.
        if (this.m_9236_().f_46443_) {
            // Client-side particles
            this.m_9236_().m_7106_(
                new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()),
                this.m_20185_(),
                this.m_20186_(),
                this.m_20189_(),
                0.0, 0.0, 0.0
            );
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return super.m_5654_();
    }
}
