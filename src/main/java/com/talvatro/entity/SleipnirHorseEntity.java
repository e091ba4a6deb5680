/*
 * Defines a GeckoLib-animated mob on HorseEntity with attribute values, one item that both tempts
 * and tames, offspring creation, a walk/idle controller and drops. It overrides m_142606_ itself
 * and returns a new entity of the SLEIPNIR_HORSE type, built from that type and the level alone.
 * The death-side drops run only while the f_46443_ flag is false, and one of them is random.
 */
package com.talvatro.entity;

import com.talvatro.entity.base.HorseEntity;
import com.talvatro.init.ModEntities;
import com.talvatro.init.ModItems;

import java.util.Collections;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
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

public class SleipnirHorseEntity extends HorseEntity implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    
    private static final Ingredient TEMPT_ITEMS = Ingredient.m_43929_(Items.f_42436_);

    public SleipnirHorseEntity(EntityType<? extends HorseEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Five values are layered onto HorseEntity's builder; any attribute that builder already
        // holds takes the value given here.
        return HorseEntity.createAttributes()
                .m_22268_(Attributes.f_22276_, 40.0)
                .m_22268_(Attributes.f_22279_, 0.4)
                .m_22268_(Attributes.f_22288_, 1.2)
                .m_22268_(Attributes.f_22281_, 6.0)
                .m_22268_(Attributes.f_22277_, 16.0);
    }

    @Override
    protected List<Ingredient> getTemptItems() {
        return Collections.singletonList(TEMPT_ITEMS);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob parent) {
        return ModEntities.SLEIPNIR_HORSE.get().m_20615_(level);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            // The looping walk clip plays while the state reports movement, otherwise the looping
            // idle clip, with no transition ticks.
            if (state.isMoving()) {
                return state.setAndContinue(RawAnimation.begin()
                        .then("animation.sleipnir_horse.walk", Animation.LoopType.LOOP));
            }
            return state.setAndContinue(RawAnimation.begin()
                    .then("animation.sleipnir_horse.idle", Animation.LoopType.LOOP));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        if (!this.m_9236_().f_46443_) {
            // The hoof always drops. The shoe is added when m_188501_ is below 0.1F; a draw of
            // 0.05 adds it, a draw of 0.5 does not.
            this.m_20000_(ModItems.ETHEREAL_HORSE_HOOF.get(), 1);
            if (this.m_217043_().m_188501_() < 0.1F) {
                this.m_20000_(ModItems.CURSED_HORSE_SHOE.get(), 1);
            }
        }
    }

    /**
     * This tests the same item as TEMPT_ITEMS, so one item both lures the horse and is checked for
     * taming.
     */
    protected boolean isTamingItem(ItemStack stack) {
        return stack.m_150930_(Items.f_42436_);
    }
}
