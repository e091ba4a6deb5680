/*
 * Implements a tameable, breedable mob on TameableMoCEntity with GeckoLib walk and idle
 * animations. Its own goal list replaces the superclass setup, and interaction splits on m_21824_.
 * When m_21824_ is false, holding a taming item runs the taming steps on one side and uses up one
 * item. When it is true, the owner can start breeding with an accepted food. Each death drops a
 * feather, plus pearlescent dust by chance.
 */
package com.talvatro.entity;

import com.talvatro.entity.base.TameableMoCEntity;
import com.talvatro.init.ModEntities;
import com.talvatro.init.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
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

/**
 * Hippogriff Entity - tameable and breedable.
 */
public class HippogriffEntity extends TameableMoCEntity implements GeoEntity {

    /**
     * Both items tempt and count as food through m_6898_, but isTamingItem accepts only the first,
     * so the second cannot tame.
     */
    private static final Ingredient TEMPT_ITEMS = Ingredient.m_43929_(Items.f_42697_, Items.f_42698_);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public HippogriffEntity(EntityType<? extends TameableMoCEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the builder returned by TameableMoCEntity.m_21552_ and adds health, speed
        // and one more fixed value.
        return TameableMoCEntity.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0)  // 15 hearts
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 4.0);
    }

    /**
     * super.m_8099_ is not called, so these eight goals, ranked 0 to 7, are everything this method
     * registers.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25D, TEMPT_ITEMS, false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // The other parent is ignored; the offspring is always a fresh hippogriff of the
        // registered type.
        return ModEntities.HIPPOGRIFF.get().m_20615_(level);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            if (state.isMoving()) {
                return state.setAndContinue(RawAnimation.begin().then("animation.hippogriff.walk", Animation.LoopType.LOOP));
            }
            return state.setAndContinue(RawAnimation.begin().then("animation.hippogriff.idle", Animation.LoopType.LOOP));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        // Drops happen only when f_46443_ is false, after the superclass death handling, and use
        // the same one-in-ten draw as the other mobs here.
        if (!this.m_9236_().f_46443_) {
            this.m_20000_(ModItems.HIPPOGRIFF_FEATHER.get(), 1);
            if (this.m_217043_().m_188501_() < 0.1F) {
                this.m_20000_(ModItems.PEARLESCENT_DUST.get(), 1);
            }
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        if (!this.m_21824_()) {
            // Wild behavior
            if (this.isTamingItem(itemstack)) {
                // The taming steps run on one side only, but both sides return SUCCESS, so the
                // hand interaction is treated as handled on each.
                if (!this.m_9236_().f_46443_) {
                    m_21828_(player);
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    this.m_9236_().m_7605_(this, (byte)7);
                    // The held stack loses one item unless the player's f_35937_ flag is set.
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                }
                return InteractionResult.SUCCESS;
            }
            // A wild hippogriff answers PASS to any other item and never reaches the superclass
            // handling.
            return InteractionResult.PASS;
        } else {
            // Tamed behavior - the owner can breed it with food
            if (this.m_21824_() && this.m_21805_() != null && this.m_21805_().equals(player.m_20148_())) {
                // Breeding starts only with accepted food, when m_146764_ is 0 and m_27593_ is
                // false; the stack is handled through m_142075_ before m_27595_ runs.
                if (this.m_6898_(itemstack) && this.m_146764_() == 0 && !this.m_27593_()) {
                    this.m_142075_(player, hand, itemstack);
                    this.m_27595_(player);
                    return InteractionResult.SUCCESS;
                }
                return super.m_6071_(player, hand);
            }
            return super.m_6071_(player, hand);
        }
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Food is any item in TEMPT_ITEMS, which is wider than the taming check below.
        return TEMPT_ITEMS.test(stack);
    }

    @Override
    public boolean isTamingItem(ItemStack stack) {
        return stack.m_150930_(Items.f_42697_);
    }
}
