/*
 * Defines a GeckoLib-animated aquatic mob on AquaticEntity. It provides attribute values, one item
 * that both tempts and tames, a child factory and a swim/idle animation controller. It also adds a
 * drop and extra per-tick effects. TEMPT_ITEMS feeds getTemptItems, which the base classes use for
 * the TemptGoal and for breeding checks, while isTamingItem tests the same item. In m_8107_, a
 * moving entity spawns particles while the f_46443_ flag is false. By chance it may also swap the
 * block below it and schedule a delayed swap back.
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

public class SeaSlugEntity extends AquaticEntity implements GeoEntity {
    /**
     * Built once for the class and handed out as the single entry of getTemptItems. A static field
     * is ready even while the superclass constructor registers goals.
     */
    private static final Ingredient TEMPT_ITEMS = Ingredient.m_43929_(Items.f_41910_);
    /**
     * One cache per entity, created with this instance; GeckoLib reads it back through
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public SeaSlugEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Later m_22268_ calls for an attribute the base builder already set replace its value. So
     * f_22276_ ends at 4.0 instead of the base 20.0, f_22279_ stays at 0.3, and f_22281_ is added
     * at 1.0.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return AquaticEntity.createAttributes()
                .m_22268_(Attributes.f_22276_, 4.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 1.0);
    }

    @Override
    protected List<Ingredient> getTemptItems() {
        return Collections.singletonList(TEMPT_ITEMS);
    }

    @Override
    protected SeaSlugEntity createChild(Level level) {
        // Called from BreedableMoCEntity.m_142606_, which then applies m_6863_(true) to the result
        // and copies this parent's tame flag and owner.
        return ModEntities.SEA_SLUG.get().m_20615_(level);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition length of 0 switches clips at once. The predicate picks the looping swim
        // clip when the state reports movement, and the looping idle clip otherwise.
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            if (state.isMoving()) {
                return state.setAndContinue(RawAnimation.begin()
                        .then("animation.sea_slug.swim", Animation.LoopType.LOOP));
            }
            return state.setAndContinue(RawAnimation.begin()
                    .then("animation.sea_slug.idle", Animation.LoopType.LOOP));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    protected boolean isTamingItem(ItemStack stack) {
        // This is the same item that tempts and breeds. Because m_6071_ checks taming first,
        // feeding it to an untamed slug tames it; only later feedings reach the breeding branch.
        return stack.m_150930_(Items.f_41910_);
    }

    @Override
    public void m_6667_(DamageSource source) {
        // Superclass handling runs first. The single gel drop is skipped whenever the level's
        // f_46443_ flag is true.
        super.m_6667_(source);
        if (!this.m_9236_().f_46443_) {
            this.m_20000_(ModItems.SEA_SLUG_GEL.get(), 1);
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Requires f_46443_ to be false and the m_82556_ value of the velocity to exceed 0.01. The
        // cast to ServerLevel below is reached only past that check.
        if (!this.m_9236_().f_46443_ && this.m_20184_().m_82556_() > 0.01D) {
            ((ServerLevel) this.m_9236_()).m_8767_(
                ParticleTypes.f_123810_,
                this.m_20185_(), this.m_20186_() + 0.1D, this.m_20189_(),
                2, 0.1D, 0.05D, 0.1D, 0.01D
            );

            // Occasionally leave a temporary trail block below the slug
            if (this.m_217043_().m_188501_() < 0.05F) {
                // The position is computed once and captured by the delayed task, so the swap and
                // the revert both act on the same block.
                BlockPos pos = this.m_20183_().m_7495_();
                // The swap happens only when Blocks.f_49990_ is there, which is also the block the
                // revert restores.
                if (this.m_9236_().m_8055_(pos).m_60713_(Blocks.f_49990_)) {
                    this.m_9236_().m_46597_(pos, Blocks.f_50141_.m_49966_());
                    // Revert the trail block after two seconds on the server thread
                    CompletableFuture.runAsync(() -> {
                        // Runs 2000 ms later on the executor from m_7654_. The re-check for
                        // Blocks.f_50141_ leaves the spot untouched if something else replaced the
                        // trail block in the meantime.
                        if (this.m_9236_().m_8055_(pos).m_60713_(Blocks.f_50141_)) {
                            this.m_9236_().m_46597_(pos, Blocks.f_49990_.m_49966_());
                        }
                    }, CompletableFuture.delayedExecutor(2000L, TimeUnit.MILLISECONDS, this.m_9236_().m_7654_()));
                }
            }
        }
    }
}
