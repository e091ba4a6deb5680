/*
 * Defines a GeckoLib-animated aquatic mob on AquaticEntity with its own attribute values, tempt
 * ingredient, taming item, child factory, swim/idle controller and drops. Both Items.f_42526_ and
 * Items.f_42527_ tempt it and count as breeding food through BreedableMoCEntity.m_6898_. Only
 * f_42526_ tames it, and while untamed that check runs first in m_6071_.
 */
package com.talvatro.entity;

import com.talvatro.entity.base.AquaticEntity;
import com.talvatro.init.ModEntities;
import com.talvatro.init.ModItems;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SealEntity extends AquaticEntity implements GeoEntity {
    /**
     * Both items sit in one Ingredient, so the TemptGoal in AquaticEntity, which uses only the
     * first list entry, still reacts to either.
     */
    private static final Ingredient TEMPT_ITEMS = Ingredient.m_43929_(Items.f_42526_, Items.f_42527_);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public SealEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Later values replace the base ones for the same attribute. f_22276_ stays at 20.0,
        // f_22279_ rises from 0.3 to 1.0, and f_22281_ is added at 2.0.
        return AquaticEntity.createAttributes()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 1.0)
                .m_22268_(Attributes.f_22281_, 2.0);
    }

    @Override
    protected List<Ingredient> getTemptItems() {
        return Collections.singletonList(TEMPT_ITEMS);
    }

    @Override
    protected SealEntity createChild(Level level) {
        return ModEntities.SEAL.get().m_20615_(level);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A zero-tick transition; the looping swim clip plays when the state reports movement,
        // otherwise the looping idle clip.
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            if (state.isMoving()) {
                return state.setAndContinue(RawAnimation.begin()
                        .then("animation.seal.swim", Animation.LoopType.LOOP));
            }
            return state.setAndContinue(RawAnimation.begin()
                    .then("animation.seal.idle", Animation.LoopType.LOOP));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    protected boolean isTamingItem(ItemStack stack) {
        // Items.f_42527_ is not tested here, so it tempts and breeds but never tames.
        return stack.m_150930_(Items.f_42526_);
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        if (!this.m_9236_().f_46443_) {
            this.m_20000_(ModItems.SEAL_BLUBBER.get(), 1);
            // One blubber always drops. The bone is added only when m_188501_ returns below 0.2F;
            // a draw of 0.15 adds it, a draw of 0.25 does not.
            if (this.m_217043_().m_188501_() < 0.2F) {
                this.m_20000_(ModItems.WATERLOGGED_BONE.get(), 1);
            }
        }
    }
}
