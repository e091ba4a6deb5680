/*
 * Defines a land mob that has GeckoLib animation and adds several behaviours that run on each
 * server-side m_8107_ call. After super.m_8107_ runs, one pass does four things in order: an
 * occasional push that shoves nearby animals away, a recomputation of the isHungry flag, a night
 * howl that other nearby wolves and maned wolves answer, and a periodic search for certain dropped
 * items just below the mob. The isHungry flag is shared with ConditionalHuntGoal. The goal's
 * m_8036_ only proceeds while the flag is set. The goal's m_8056_ refills hungerTimer, so starting
 * a hunt delays the next timer-driven hunger.
 */
package com.talvatro.entity;

import com.talvatro.entity.base.LandEntity;
import com.talvatro.init.ModEntities;
import com.talvatro.init.ModItems;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ManedWolfEntity extends LandEntity implements GeoEntity {

    /**
     * Holds the two items built into this Ingredient. isTamingItem accepts only the first of them,
     * f_42697_.
     */
    private static final Ingredient TEMPT_ITEMS = Ingredient.m_43929_(Items.f_42697_, Items.f_42698_);

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // Hunger state
    private int hungerTimer = 0;
    /**
     * hungerTimer counts down once per server m_8107_ call and starts at 0, so a new wolf is
     * hungry on its first call. Only ConditionalHuntGoal.m_8056_ sets it back to this value.
     */
    private static final int HUNGER_INTERVAL = 1200; // 60 seconds (in ticks)
    /**
     * The wolf is hungry when m_21223_ is below m_21233_ times this value. For example, if
     * m_21233_ gives 20, the wolf stays hungry at any value below 14, whatever the timer holds.
     */
    private static final double HUNGER_HEALTH_THRESHOLD = 0.7; // triggers hunt when below 70% HP
    /**
     * Recomputed on every server m_8107_ call, so a value set through setHungry from outside lasts
     * only until the next call.
     */
    private boolean isHungry = false;

    // Night howl call
    private int howlCooldown = 0;
    /**
     * Because the check is a post-decrement against zero, after a reset to 600 the howl can fire
     * no sooner than the 601st night-time call, and then only when the random draw also passes.
     */
    private static final int HOWL_INTERVAL = 600; // 30 seconds
    private static final double HOWL_RADIUS = 16.0;

    // Dig up buried items
    private int digCooldown = 0;
    /**
     * Same post-decrement pattern as the howl: with digCooldown at 200, the search runs again on
     * the 201st call. Because the field starts at 0, the first search happens on the first call.
     */
    private static final int DIG_INTERVAL = 200; // 10 seconds

    public ManedWolfEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /**
     * Layers three attribute values onto the builder from LandEntity. Callers get a builder, not a
     * finished supplier.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return LandEntity.createAttributes()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 3.0);
    }

    @Override
    protected List<Ingredient> getTemptItems() {
        return Collections.singletonList(TEMPT_ITEMS);
    }

    @Override
    protected ManedWolfEntity createChild(Level level) {
        // Creates a fresh instance of the registered MANED_WOLF type in the given level, through
        // m_20615_.
        return ModEntities.MANED_WOLF.get().m_20615_(level);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            if (state.isMoving()) {
                // While moving, the speed of m_20184_ decides the clip: a value from m_82556_
                // above 0.1 picks run, and anything at or below it picks walk.
                if (this.m_20184_().m_82556_() > 0.1) {
                    return state.setAndContinue(RawAnimation.begin().then("animation.maned_wolf.run", Animation.LoopType.LOOP));
                }
                return state.setAndContinue(RawAnimation.begin().then("animation.maned_wolf.walk", Animation.LoopType.LOOP));
            }
            return state.setAndContinue(RawAnimation.begin().then("animation.maned_wolf.idle", Animation.LoopType.LOOP));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    protected boolean isTamingItem(ItemStack stack) {
        return stack.m_150930_(Items.f_42697_);
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        // The extra CANINE_TOOTH drop happens only when f_46443_ is false, and it runs after
        // super.m_6667_.
        if (!this.m_9236_().f_46443_) {
            this.m_20000_(ModItems.CANINE_TOOTH.get(), 1);
        }
    }

    @Override
    protected void m_8099_() {
        // super.m_8099_ runs first, so the base class goals stay in place. The two goals below are
        // added alongside them, both at priority 2 in their own selectors.
        super.m_8099_();
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, true));
        // Hunt goal that only runs while hungry
        this.f_21346_.m_25352_(2, new ConditionalHuntGoal(this));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // The rest of the method runs only when f_46443_ is false and m_6084_ is true. The
        // ServerLevel cast in the scare block depends on this early return.
        if (this.m_9236_().f_46443_ || !this.m_6084_()) return;

        // Periodic scare attack
        if (scareCooldown > 0) {
            // After a scare, the cooldown takes 400 calls to reach zero, and a draw is first
            // possible on the 401st. While the counter is at zero, a new scare needs a draw below
            // 0.005.
            scareCooldown--;
        } else if (this.m_217043_().m_188501_() < 0.005f) {
            scareCooldown = SCARE_INTERVAL;
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    SoundEvents.f_12623_, SoundSource.NEUTRAL, 0.7f, 1.0f);
            ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123762_,
                    this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), 10, 0.3, 0.2, 0.3, 0.01);
            // Only Animal instances inside the box from m_20191_ and SCARE_RADIUS are affected.
            // Both this wolf and every other ManedWolfEntity are filtered out.
            for (Animal mob : this.m_9236_().m_6443_(Animal.class,
                    this.m_20191_().m_82400_(SCARE_RADIUS), m -> m != this && !(m instanceof ManedWolfEntity))) {
                // The push comes from the position difference between mob and wolf, so it points
                // away from the wolf. Only its x and z parts are used, and the vertical component
                // is fixed at 0.1.
                Vec3 knockDir = mob.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(1.2);
                mob.m_20334_(knockDir.f_82479_, 0.1, knockDir.f_82481_);
            }
        }

        // Hunger timer and state
        if (hungerTimer > 0) hungerTimer--;
        // The flag is set when health falls under the threshold or when hungerTimer reaches 0, and
        // it is cleared otherwise. Because of that, a hunt that resets the timer ends timer-driven
        // hunger but not low-health hunger.
        if (this.m_21223_() < this.m_21233_() * HUNGER_HEALTH_THRESHOLD || hungerTimer == 0) {
            setHungry(true);
        } else {
            setHungry(false);
        }

        // Night howl call
        if (this.m_9236_().m_46462_()) {
            // howlCooldown decreases only while m_46462_ is true, and the decrement happens even
            // when the draw fails. It can therefore drop below zero while waiting for a draw under
            // 0.01.
            if (howlCooldown-- <= 0 && this.m_217043_().m_188501_() < 0.01f) {
                howlCooldown = HOWL_INTERVAL;
                this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        SoundEvents.f_12620_, SoundSource.NEUTRAL, 1.0f, 1.0f);
                // Nearby wolves howl back
                for (Wolf wolf : this.m_9236_().m_45976_(Wolf.class,
                        this.m_20191_().m_82400_(HOWL_RADIUS))) {
                    // Each Wolf in range plays the same sound at its own position. None of their
                    // state is changed.
                    wolf.m_9236_().m_6263_(null, wolf.m_20185_(), wolf.m_20186_(), wolf.m_20189_(),
                            SoundEvents.f_12620_, SoundSource.NEUTRAL, 1.0f, 1.0f);
                }
                // Other Maned Wolves respond
                for (ManedWolfEntity other : this.m_9236_().m_6443_(ManedWolfEntity.class,
                        this.m_20191_().m_82400_(HOWL_RADIUS), w -> w != this)) {
                    // Giving every responding maned wolf the full interval keeps them from
                    // starting their own howl straight after this one.
                    other.howlCooldown = HOWL_INTERVAL; // synchronize
                    other.m_9236_().m_6263_(null, other.m_20185_(), other.m_20186_(), other.m_20189_(),
                            SoundEvents.f_12620_, SoundSource.NEUTRAL, 1.0f, 1.0f);
                }
            }
        }

        // Dig up buried items
        if (digCooldown-- <= 0) {
            // The cooldown is reset before the search, so it restarts even if no item is found.
            digCooldown = DIG_INTERVAL;
            // Check for buried items below position
            for (int dy = 1; dy <= 2; dy++) {
                // Checks the block positions 1 and 2 steps away through m_6625_, and looks for
                // item entities inside each block's box.
                BlockPos below = this.m_20183_().m_6625_(dy);
                List<ItemEntity> items = this.m_9236_().m_45976_(
                        ItemEntity.class, new AABB(below));
                for (ItemEntity item : items) {
                    Item i = item.m_32055_().m_41720_();
                    // Only these five items are moved. Any other item entity in the boxes is
                    // ignored.
                    if (i == Items.f_42500_
                            || i == Items.f_42579_
                            || i == Items.f_42580_
                            || i == Items.f_42485_
                            || i == Items.f_42486_) {
                        // Pop the item up to the wolf's position
                        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                                SoundEvents.f_12623_, SoundSource.NEUTRAL, 0.7f, 1.0f);
                        // The matched item is moved to the wolf's coordinates, and 0, 0.3, 0 is
                        // passed to m_20334_.
                        item.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                        item.m_20334_(0, 0.3, 0);
                        // Only the first match is moved in each search, and the method ends here
                        // because the dig block is its last step.
                        return;
                    }
                }
            }
        }
    }

    public boolean isHungry() {
        return isHungry;
    }

    public void setHungry(boolean hungry) {
        this.isHungry = hungry;
    }

    /**
     * Target selection is limited to Rabbit and Chicken instances. It is gated by the owner's
     * isHungry flag, so a wolf that is not hungry never starts this search.
     */
    private static class ConditionalHuntGoal extends NearestAttackableTargetGoal<Animal> {
        private final ManedWolfEntity wolf;

        public ConditionalHuntGoal(ManedWolfEntity wolf) {
            // Passes 10 and two true flags to NearestAttackableTargetGoal, along with the
            // predicate that admits only Rabbit or Chicken.
            super(wolf, Animal.class, 10, true, true, target ->
                    target instanceof Rabbit || target instanceof Chicken);
            this.wolf = wolf;
        }

        @Override
        public boolean m_8036_() {
            // Only auto-hunt when HUNGRY (below health threshold OR timer expired)
            return this.wolf.isHungry() && super.m_8036_();
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            // Starting a hunt sets the owner's timer to HUNGER_INTERVAL. The wolf stays free of
            // timer hunger for 1200 m_8107_ calls unless its health drops below the threshold.
            this.wolf.hungerTimer = HUNGER_INTERVAL;
        }
    }

    // Periodic scare attack
    private int scareCooldown = 0;
    /**
     * Used only by the scare block in m_8107_. With the field starting at 0, a scare can happen on
     * the first server call.
     */
    private static final int SCARE_INTERVAL = 400; // 20 seconds
    private static final double SCARE_RADIUS = 8.0;
}
