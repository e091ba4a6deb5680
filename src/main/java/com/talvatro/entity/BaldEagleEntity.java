/*
 * Defines an eagle mob with GeckoLib animations and three custom AI goals. FishCatchGoal and
 * SwoopStealFishGoal share the eagle's carryingFish flag and cooldown fields. Catching a fish sets
 * carryingFish and a carry timer; m_8107_ counts that timer down on the server and drops an item
 * when it runs out, and while the flag is set neither fish goal can start. PerchGoal steers the
 * eagle onto one of twelve block types near it and holds it there, with perchCooldown spacing out
 * attempts. Death may add a gem drop, and the animation controller picks fly, walk or idle on each
 * frame.
 */
package com.talvatro.entity;

import com.talvatro.entity.base.FlyingEntity;
import com.talvatro.init.ModEntities;
import com.talvatro.init.ModItems;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.projectile.FishingHook;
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

public class BaldEagleEntity extends FlyingEntity implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Ticks left before the carried fish is dropped. FishCatchGoal sets it to 60..99, and it is
     * only counted down while carryingFish is true.
     */
    private int fishCarryTicks = 0;
    /**
     * Set only by FishCatchGoal and cleared by m_8107_; while it is true, FishCatchGoal and
     * SwoopStealFishGoal refuse to start.
     */
    private boolean carryingFish = false;
    /**
     * Checks left before PerchGoal may start. Its m_8036_ decrements this on every check, and
     * m_8041_ resets it to 200..399.
     */
    private int perchCooldown = 0;
    /**
     * Works the same way as perchCooldown, but for SwoopStealFishGoal.
     */
    private int swoopCooldown = 0;

    public BaldEagleEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    // ================== Goals ==================
    @Override
    protected void m_8099_() {
        // Lower numbers take precedence when goals claim the same flags, so floating beats fish
        // catching, which beats perching, swooping, strolling and looking around.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new FishCatchGoal(this));
        this.f_21345_.m_25352_(2, new PerchGoal(this));
        this.f_21345_.m_25352_(3, new SwoopStealFishGoal(this));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    /**
     * Four items count for tempting, but only the first of them also counts as a taming item.
     */
    private static final Ingredient TEMPT_ITEMS =
            Ingredient.m_43929_(Items.f_42697_, Items.f_42698_, Items.f_42581_, Items.f_42582_);

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Runs on the server only. Once the carry timer reaches zero, the fish is dropped as one
        // Items.f_42526_ and the flag is cleared, so both fish goals can run again.
        if (!m_9236_().f_46443_ && carryingFish) {
            fishCarryTicks--;
            if (fishCarryTicks <= 0) {
                m_20000_(Items.f_42526_, 1);
                carryingFish = false;
            }
        }
        // Falling feather attempt when gliding/flying
        if (!m_9236_().f_46443_ && !m_20096_() && m_20184_().m_82556_() > 0.01 && m_217043_().m_188501_() < 0.002F) {
            // Needs m_20096_() to be false, m_82556_ of the velocity to be above 0.01, and a 0.002
            // roll to pass, which gives about one drop per 500 qualifying ticks.
            m_20000_(Items.f_42402_, 1);
        }
    }

    // ================== Custom Goals ==================
    private static class FishCatchGoal extends Goal {
        private final BaldEagleEntity eagle;
        /**
         * Checks left before the goal may roll again. It is set to 40 after an empty search and to
         * 200 after a catch. m_8036_ decrements it only while the eagle is not carrying a fish,
         * and it keeps going below zero afterwards.
         */
        private int cooldown = 0;
        private WaterAnimal targetFish;

        public FishCatchGoal(BaldEagleEntity eagle) {
            this.eagle = eagle;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // Example: with cooldown 40, the post-decrement reads 40, 39, … 0, so the 41st check
            // is the first to reach the 1% roll.
            return !eagle.carryingFish && cooldown-- <= 0 && eagle.m_217043_().m_188501_() < 0.01F;
        }

        @Override
        public void m_8056_() {
            // Searches the m_82377_(8.0, -2.0, 8.0) box around the eagle for live fish that pass
            // m_20069_, then picks one at random.
            List<WaterAnimal> fish = eagle.m_9236_().m_6443_(WaterAnimal.class, eagle.m_20191_().m_82377_(8.0, -2.0, 8.0),
                    f -> f.m_20069_() && f.m_6084_());
            if (!fish.isEmpty()) {
                targetFish = fish.get(eagle.m_217043_().m_188503_(fish.size()));
                eagle.m_21573_().m_5624_(targetFish, 1.5);
            } else {
                // No target is set on this path, so m_8045_ fails at once and the goal ends; the
                // cooldown of 40 delays the next search.
                cooldown = 40;
            }
        }

        @Override
        public boolean m_8045_() {
            // The goal ends when the fish dies or disappears, when a catch sets carryingFish, or
            // when navigation reports m_26571_ as true.
            return targetFish != null && targetFish.m_6084_() && !eagle.carryingFish && !eagle.m_21573_().m_26571_();
        }

        @Override
        public void m_8041_() {
            targetFish = null;
        }

        @Override
        public void m_8037_() {
            // Within 2 blocks of the fish, it is removed as DISCARDED, carryingFish is set, the
            // carry timer becomes 60 + 0..39 ticks and the catch cooldown becomes 200 checks;
            // carryingFish then makes m_8045_ end the goal.
            if (targetFish != null && eagle.m_20270_(targetFish) < 2.0) {
                targetFish.m_142687_(Entity.RemovalReason.DISCARDED);
                eagle.carryingFish = true;
                eagle.fishCarryTicks = 60 + eagle.m_217043_().m_188503_(40);
                eagle.m_9236_().m_6263_(null, eagle.m_20185_(), eagle.m_20186_(), eagle.m_20189_(),
                        SoundEvents.f_11939_, SoundSource.NEUTRAL, 0.7F, 1.2F);
                cooldown = 200;
            }
        }
    }

    private static class PerchGoal extends Goal {
        private final BaldEagleEntity eagle;
        /**
         * This position comes from the first matching block via m_7494_, and m_8056_ steers the
         * eagle to the centre of it.
         */
        private BlockPos perchPos;
        /**
         * Perched ticks left; they are counted down only while the eagle is within 1.5 of
         * perchPos.
         */
        private int perchTicks;

        public PerchGoal(BaldEagleEntity eagle) {
            this.eagle = eagle;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Order matters here: perchCooldown is decremented before the other tests, so it
            // counts down on every check, even when m_20096_() is false or the 1% roll fails.
            if (eagle.perchCooldown-- > 0 || !eagle.m_20096_() || eagle.m_217043_().m_188501_() > 0.01F) return false;
            BlockPos pos = eagle.m_20183_();
            // Scans a 13 × 5 × 13 box (845 positions) and stops at the first of the twelve listed
            // blocks, so the iteration order of m_121940_ decides which block is chosen.
            for (BlockPos targetPos : BlockPos.m_121940_(pos.m_7918_(-6, -2, -6), pos.m_7918_(6, 2, 6))) {
                if (eagle.m_9236_().m_8055_(targetPos).m_60713_(Blocks.f_50132_) || eagle.m_9236_().m_8055_(targetPos).m_60713_(Blocks.f_50479_)
                        || eagle.m_9236_().m_8055_(targetPos).m_60713_(Blocks.f_50480_) || eagle.m_9236_().m_8055_(targetPos).m_60713_(Blocks.f_50481_)
                        || eagle.m_9236_().m_8055_(targetPos).m_60713_(Blocks.f_50482_) || eagle.m_9236_().m_8055_(targetPos).m_60713_(Blocks.f_50483_)
                        || eagle.m_9236_().m_8055_(targetPos).m_60713_(Blocks.f_49999_) || eagle.m_9236_().m_8055_(targetPos).m_60713_(Blocks.f_50000_)
                        || eagle.m_9236_().m_8055_(targetPos).m_60713_(Blocks.f_50001_) || eagle.m_9236_().m_8055_(targetPos).m_60713_(Blocks.f_50002_)
                        || eagle.m_9236_().m_8055_(targetPos).m_60713_(Blocks.f_50003_) || eagle.m_9236_().m_8055_(targetPos).m_60713_(Blocks.f_50004_)) {
                    perchPos = targetPos.m_7494_();
                    return true;
                }
            }
            return false;
        }

        @Override
        public void m_8056_() {
            // Adds 0.5 to x and z to aim at the centre of the block column. Perch time is 60 +
            // 0..59 ticks.
            eagle.m_21573_().m_26519_(perchPos.m_123341_() + 0.5, perchPos.m_123342_(), perchPos.m_123343_() + 0.5, 1.0);
            perchTicks = 60 + eagle.m_217043_().m_188503_(60);
        }

        @Override
        public boolean m_8045_() {
            // Keeps running while perch time remains and the eagle is either still navigating or
            // already within 1.5 of perchPos.
            return perchTicks > 0 && (!eagle.m_21573_().m_26571_() || eagle.m_20183_().m_123314_(perchPos, 1.5));
        }

        @Override
        public void m_8041_() {
            // Resets the cooldown to 200..399 checks and clears m_20242_, which m_8037_ sets while
            // the eagle is perched, so the flag is cleared whenever the goal ends.
            eagle.perchCooldown = 200 + eagle.m_217043_().m_188503_(200);
            eagle.m_20242_(false);
        }

        @Override
        public void m_8037_() {
            // Only ticks spent within 1.5 of perchPos count; each of them zeroes the velocity and
            // sets m_20242_. When the time runs out, this clears the flag and calls m_8041_ to
            // start the cooldown.
            if (eagle.m_20183_().m_123314_(perchPos, 1.5)) {
                eagle.m_20334_(0, 0, 0);
                eagle.m_20242_(true);
                perchTicks--;
                if (perchTicks <= 0) {
                    eagle.m_20242_(false);
                    m_8041_();
                }
            }
        }
    }

    private static class SwoopStealFishGoal extends Goal {
        private final BaldEagleEntity eagle;
        private FishingHook targetHook;

        public SwoopStealFishGoal(BaldEagleEntity eagle) {
            this.eagle = eagle;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // As in PerchGoal, the cooldown is decremented first on every check, so a carried fish
            // blocks swooping but does not pause the countdown.
            if (eagle.swoopCooldown-- > 0 || eagle.carryingFish) return false;
            // Unlike FishCatchGoal, there is no random roll: any live hook that passes m_20069_
            // within 16 of the eagle's box lets the goal start, and one hook is chosen at random.
            List<FishingHook> hooks = eagle.m_9236_().m_6443_(FishingHook.class, eagle.m_20191_().m_82400_(16.0),
                    h -> h.m_20069_() && h.m_6084_());
            if (!hooks.isEmpty()) {
                targetHook = hooks.get(eagle.m_217043_().m_188503_(hooks.size()));
                return true;
            }
            return false;
        }

        @Override
        public void m_8056_() {
            eagle.m_21573_().m_5624_(targetHook, 1.7);
        }

        @Override
        public void m_8041_() {
            eagle.swoopCooldown = 200 + eagle.m_217043_().m_188503_(200);
        }

        @Override
        public void m_8037_() {
            // Reaching within 2 of a live hook drops one Items.f_42526_, the same item a carried
            // fish becomes. It then removes the hook and calls m_8041_, so swoopCooldown becomes
            // 200..399.
            if (targetHook != null && targetHook.m_6084_() && eagle.m_20270_(targetHook) < 2.0) {
                eagle.m_20000_(Items.f_42526_, 1);
                eagle.m_9236_().m_6263_(null, eagle.m_20185_(), eagle.m_20186_(), eagle.m_20189_(),
                        SoundEvents.f_11939_, SoundSource.NEUTRAL, 0.7F, 1.2F);
                targetHook.m_142687_(Entity.RemovalReason.DISCARDED);
                m_8041_();
            }
        }
    }

    // ================== Attributes ==================
    public static AttributeSupplier.Builder createAttributes() {
        // Starts from FlyingEntity's attribute set and sets four attributes to 15, 0.3, 0.6 and 2.
        return FlyingEntity.createAttributes()
                .m_22268_(Attributes.f_22276_, 15.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22280_, 0.6D)
                .m_22268_(Attributes.f_22281_, 2.0D);
    }

    @Override
    protected List<Ingredient> getTemptItems() {
        return Collections.singletonList(TEMPT_ITEMS);
    }

    @Override
    protected BaldEagleEntity createChild(Level level) {
        // The child is a new eagle created in the given level; nothing is copied from the parents
        // here.
        return ModEntities.BALD_EAGLE.get().m_20615_(level);
    }

    // ================== Animations ==================
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            // The checks run in order, so an airborne eagle plays the fly loop even while moving.
            // Walk needs m_20096_() to be true and the eagle to be moving, and idle covers every
            // other case.
            if (!this.m_20096_()) {
                return state.setAndContinue(RawAnimation.begin().then("animation.bald_eagle.fly", Animation.LoopType.LOOP));
            }
            if (state.isMoving()) {
                return state.setAndContinue(RawAnimation.begin().then("animation.bald_eagle.walk", Animation.LoopType.LOOP));
            }
            return state.setAndContinue(RawAnimation.begin().then("animation.bald_eagle.idle", Animation.LoopType.LOOP));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    // ================== Taming/Breeding ==================
    @Override
    protected boolean isTamingItem(ItemStack stack) {
        // Only Items.f_42697_ tames the eagle, even though TEMPT_ITEMS lists three more items.
        return stack.m_150930_(Items.f_42697_);
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        // Runs after the base death handling, on the server only, and has a 10% chance to drop one
        // EAGLE_EYE_GEM.
        if (!m_9236_().f_46443_ && m_217043_().m_188501_() < 0.1F) {
            m_20000_(ModItems.EAGLE_EYE_GEM.get(), 1);
        }
    }
}
