/*
 * Defines a small water mob that has GeckoLib animation and leaves a particle trail while moving.
 * On those moving server calls it sometimes replaces the f_49990_ block at the position below it
 * with f_50386_. A delayed task then puts f_49990_ back two seconds later, but only if f_50386_ is
 * still in place.
 */
package com.talvatro.entity;

import com.talvatro.entity.base.AquaticEntity;
import com.talvatro.init.ModEntities;
import com.talvatro.init.ModItems;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SeaButterflyEntity extends AquaticEntity implements GeoEntity {

    /**
     * The single item built into this Ingredient is also the only one isTamingItem accepts.
     */
    private static final Ingredient TEMPT_ITEMS = Ingredient.m_43929_(Items.f_41910_);

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public SeaButterflyEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /**
     * Layers three attribute values onto AquaticEntity's builder.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return AquaticEntity.createAttributes()
                .m_22268_(Attributes.f_22276_, 6.0)
                .m_22268_(Attributes.f_22279_, 0.8)
                .m_22268_(Attributes.f_22281_, 1.0);
    }

    @Override
    protected List<Ingredient> getTemptItems() {
        return Collections.singletonList(TEMPT_ITEMS);
    }

    @Override
    protected SeaButterflyEntity createChild(Level level) {
        return ModEntities.SEA_BUTTERFLY.get().m_20615_(level);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            if (state.isMoving()) {
                return state.setAndContinue(RawAnimation.begin().then("animation.sea_butterfly.swim", Animation.LoopType.LOOP));
            }
            return state.setAndContinue(RawAnimation.begin().then("animation.sea_butterfly.idle", Animation.LoopType.LOOP));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        // The PEARLESCENT_DUST drop is added only when f_46443_ is false, after super.m_6667_ has
        // run.
        if (!this.m_9236_().f_46443_) {
            this.m_20000_(ModItems.PEARLESCENT_DUST.get(), 1);
        }
    }

    @Override
    protected boolean isTamingItem(ItemStack stack) {
        return stack.m_150930_(Items.f_41910_);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Nothing below runs when f_46443_ is true. Both the ServerLevel cast and the block
        // changes depend on this check.
        if (this.m_9236_().f_46443_) return;

        // Particle trail while swimming
        if (this.m_20184_().m_82556_() > 0.01) {
            ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123748_,
                    this.m_20185_(), this.m_20186_() + 0.2, this.m_20189_(), 2, 0.1, 0.05, 0.1, 0.01);

            // Occasionally place a temporary block below, turned back into water after two seconds
            if (this.m_217043_().m_188501_() < 0.03f) {
                // Uses the position below m_20183_, from m_7495_, and acts only when a draw under
                // 0.03f occurs on a call where the m_82556_ speed of m_20184_ exceeds 0.01.
                BlockPos seaPos = this.m_20183_().m_7495_();
                if (this.m_9236_().m_8055_(seaPos).m_60713_(Blocks.f_49990_)) {
                    // The swap happens only when the block there is f_49990_, so other blocks are
                    // never replaced.
                    this.m_9236_().m_46597_(seaPos, Blocks.f_50386_.m_49966_());
                    // Wait off the server thread, then revert on it
                    CompletableFuture.runAsync(() -> {
                        // The delay is measured in wall-clock milliseconds, not game ticks. Once
                        // it passes, delayedExecutor hands the task to the executor from m_7654_.
                        if (this.m_9236_().m_8055_(seaPos).m_60713_(Blocks.f_50386_)) {
                            // The revert is skipped if anything else has replaced f_50386_ during
                            // the two seconds. In that case the new block is left as it is.
                            this.m_9236_().m_46597_(seaPos, Blocks.f_49990_.m_49966_());
                        }
                    }, CompletableFuture.delayedExecutor(2000L, TimeUnit.MILLISECONDS, this.m_9236_().m_7654_()));
                }
            }
        }
    }
}
