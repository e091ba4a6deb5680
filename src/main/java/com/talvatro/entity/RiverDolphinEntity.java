/*
 * Defines a water mob that has GeckoLib animation and adds three goals on top of AquaticEntity's
 * goals: a breach upward, a gift given to a nearby player in water, and a short chase of another
 * river dolphin. The jump goal sets isJumping and sends entity event 100. m_8119_ clears the flag
 * and sends 101 once the jump has ended. m_7822_ maps those two ids back onto isJumping, and the
 * animation controller reads that flag. jumpCooldown and giftCooldown are set by their goals and
 * counted down in m_8119_.
 */
package com.talvatro.entity;

import com.talvatro.entity.base.AquaticEntity;
import com.talvatro.init.ModEntities;
import com.talvatro.init.ModItems;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RiverDolphinEntity extends AquaticEntity implements GeoEntity {

    /**
     * The first of these two items is also the only taming item and the first possible gift.
     */
    private static final Ingredient TEMPT_ITEMS = Ingredient.m_43929_(Items.f_42526_, Items.f_42527_);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // Water jump — track jump state
    private boolean isJumping = false;
    /**
     * jumpCooldown, like giftCooldown below it, only decreases in m_8119_ and only while positive.
     * A goal cannot start again until the matching field is back to zero.
     */
    private int jumpCooldown = 0;

    // Gifts for players
    private int giftCooldown = 0;

    public RiverDolphinEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // Base goals are registered first. The three goals added here get priorities 7, 8 and 9,
        // and each claims both MOVE and LOOK.
        super.m_8099_();
        // Water jump — spontaneous breach
        this.f_21345_.m_25352_(7, new JumpOutOfWaterGoal());
        // Gift for a nearby player
        this.f_21345_.m_25352_(8, new BringGiftToPlayerGoal());
        // Play chase
        this.f_21345_.m_25352_(9, new PlayChaseGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AquaticEntity.createAttributes()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 1.2)
                .m_22268_(Attributes.f_22281_, 2.0);
    }

    @Override
    protected List<Ingredient> getTemptItems() {
        return Collections.singletonList(TEMPT_ITEMS);
    }

    @Override
    protected RiverDolphinEntity createChild(Level level) {
        return ModEntities.RIVER_DOLPHIN.get().m_20615_(level);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            // The jump clip takes precedence over swim and idle for as long as isJumping stays
            // true.
            if (this.isJumping) {
                return state.setAndContinue(RawAnimation.begin().then("animation.river_dolphin.jump", Animation.LoopType.PLAY_ONCE));
            }
            if (state.isMoving()) {
                return state.setAndContinue(RawAnimation.begin().then("animation.river_dolphin.swim", Animation.LoopType.LOOP));
            }
            return state.setAndContinue(RawAnimation.begin().then("animation.river_dolphin.idle", Animation.LoopType.LOOP));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        if (!this.m_9236_().f_46443_) {
            this.m_20000_(ModItems.DOLPHIN_SKIN.get(), 1);
            // DOLPHIN_SKIN is always dropped when f_46443_ is false. WATERLOGGED_BONE is added
            // only when the draw falls below 0.2f.
            if (this.m_217043_().m_188501_() < 0.2f) {
                this.m_20000_(ModItems.WATERLOGGED_BONE.get(), 1);
            }
        }
    }

    @Override
    protected boolean isTamingItem(ItemStack stack) {
        return stack.m_150930_(Items.f_42526_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (jumpCooldown > 0) jumpCooldown--;
        if (giftCooldown > 0) giftCooldown--;
        // Jump ends once the dolphin is on the ground again or falls back into water
        if (isJumping && !this.m_9236_().f_46443_ && (this.m_20096_() || this.m_20069_() && this.m_20184_().f_82480_ < 0)) {
            // Because && binds tighter than ||, the jump ends when m_20096_ is true, or when
            // m_20069_ is true and vertical speed is negative. The second case means a dolphin
            // still rising through water keeps the flag.
            isJumping = false;
            this.m_9236_().m_7605_(this, (byte) 101);
        }
    }

    @Override
    public void m_7822_(byte id) {
        // Ids 100 and 101 set isJumping to true and false respectively. Every other id goes to the
        // superclass, so these two values must not clash with ids the superclass handles.
        if (id == 100 || id == 101) {
            isJumping = id == 100;
        } else {
            super.m_7822_(id);
        }
    }

    // Water jump goal — spontaneous water surface breach
    private class JumpOutOfWaterGoal extends Goal {
        public JumpOutOfWaterGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            if (jumpCooldown > 0) return false;
            if (!RiverDolphinEntity.this.m_20069_()) return false;
            // The goal starts only when m_188503_(200) returns 0, and only after the cooldown is
            // zero and m_20069_ is true.
            if (RiverDolphinEntity.this.m_217043_().m_188503_(200) == 0) {
                return true;
            }
            return false;
        }

        @Override
        public void m_8056_() {
            // Keeps the current x and z motion and replaces only the vertical part, with 0.7 plus
            // 0.3 times a draw from m_188500_.
            RiverDolphinEntity.this.m_20256_(new Vec3(
                    RiverDolphinEntity.this.m_20184_().f_82479_,
                    0.7 + RiverDolphinEntity.this.m_217043_().m_188500_() * 0.3,
                    RiverDolphinEntity.this.m_20184_().f_82481_));
            isJumping = true;
            RiverDolphinEntity.this.m_9236_().m_7605_(RiverDolphinEntity.this, (byte) 100);
            // Sets the cooldown to 100 plus a draw bounded by 100, so the next breach waits at
            // least 100 m_8119_ calls.
            jumpCooldown = 100 + RiverDolphinEntity.this.m_217043_().m_188503_(100);
        }
    }

    // Gift goal — bring items to nearby players in water
    private class BringGiftToPlayerGoal extends Goal {
        private Player targetPlayer = null;
        private int approachTicks = 0;
        private final int MAX_APPROACH_TICKS = 60;

        public BringGiftToPlayerGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            if (giftCooldown > 0) return false;
            // A draw above 0.01f ends the check before any player search. This keeps the list
            // query off most calls.
            if (RiverDolphinEntity.this.m_217043_().m_188501_() > 0.01f) return false;
            // Find a nearby player in water
            List<Player> players = RiverDolphinEntity.this.m_9236_().m_6443_(Player.class,
                    RiverDolphinEntity.this.m_20191_().m_82400_(10.0),
                    p -> p.m_20069_() && !p.m_5833_() && !p.m_7500_());
            // Only players within the box of 10 around the dolphin count. They must have m_20069_
            // true and both m_5833_ and m_7500_ false, and one is then picked at random from that
            // list.
            if (!players.isEmpty()) {
                this.targetPlayer =
                        players.get(RiverDolphinEntity.this.m_217043_().m_188503_(players.size()));
                return true;
            }
            return false;
        }

        @Override
        public boolean m_8045_() {
            // The goal keeps running until m_8041_ clears targetPlayer, whether that call comes
            // from the goal itself inside m_8037_ or from elsewhere.
            return targetPlayer != null;
        }

        @Override
        public void m_8056_() {
            approachTicks = 0;
        }

        @Override
        public void m_8041_() {
            this.targetPlayer = null;
        }

        @Override
        public void m_8037_() {
            // If the player is gone, not alive, or out of water, the target is cleared, and the
            // goal ends at the next continue check.
            if (targetPlayer == null || !targetPlayer.m_6084_() || !targetPlayer.m_20069_()) {
                m_8041_();
                return;
            }
            RiverDolphinEntity.this.m_21573_().m_5624_(targetPlayer, 1.2);
            approachTicks++;

            // The gift is dropped when m_20270_ is under 2.5 or after more than 60 approach ticks.
            // For example, a player who keeps swimming away still gets a gift on the 61st tick,
            // wherever they are.
            if (RiverDolphinEntity.this.m_20270_(targetPlayer) < 2.5
                    || approachTicks > MAX_APPROACH_TICKS) {
                // Give a random item as gift
                ItemStack[] gifts = {
                        new ItemStack(Items.f_42526_),
                        new ItemStack(Items.f_42527_),
                        new ItemStack(Items.f_42715_),
                        new ItemStack(Items.f_42696_),
                        new ItemStack(Items.f_42500_)
                };
                // A new array is built for each gift, and the bounded draw gives each of the five
                // stacks the same index chance.
                ItemStack gift = gifts[RiverDolphinEntity.this.m_217043_()
                        .m_188503_(gifts.length)];
                // The chosen stack is passed to m_5552_ with 1.0f.
                RiverDolphinEntity.this.m_5552_(gift, 1.0f);
                RiverDolphinEntity.this.m_9236_().m_6263_(null,
                        RiverDolphinEntity.this.m_20185_(), RiverDolphinEntity.this.m_20186_(), RiverDolphinEntity.this.m_20189_(),
                        SoundEvents.f_11806_, SoundSource.NEUTRAL, 0.7f, 1.1f);
                giftCooldown = 300 + RiverDolphinEntity.this.m_217043_().m_188503_(200);
                m_8041_();
            }
        }
    }

    // Play chase — chase another river dolphin
    private static class PlayChaseGoal extends Goal {
        private final RiverDolphinEntity dolphin;
        private RiverDolphinEntity targetDolphin;
        private int chaseTicks;

        public PlayChaseGoal(RiverDolphinEntity dolphin) {
            this.dolphin = dolphin;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // Like the gift goal, it bails out on a draw above 0.01f before querying other
            // dolphins within the box of 10.
            if (dolphin.m_217043_().m_188501_() > 0.01f) return false;
            List<RiverDolphinEntity> others = dolphin.m_9236_().m_6443_(
                    RiverDolphinEntity.class,
                    dolphin.m_20191_().m_82400_(10.0),
                    d -> d != dolphin);
            if (!others.isEmpty()) {
                targetDolphin = others.get(dolphin.m_217043_().m_188503_(others.size()));
                return true;
            }
            return false;
        }

        @Override
        public boolean m_8045_() {
            // The goal continues until targetDolphin is cleared, which happens in m_8041_.
            return targetDolphin != null;
        }

        @Override
        public void m_8056_() {
            // Sets the chase length to 40 plus a draw bounded by 40 goal ticks.
            chaseTicks = 40 + dolphin.m_217043_().m_188503_(40);
        }

        @Override
        public void m_8041_() {
            targetDolphin = null;
        }

        @Override
        public void m_8037_() {
            // If the target is missing or m_6084_ is false, the target is cleared and the chase
            // stops.
            if (targetDolphin == null || !targetDolphin.m_6084_()) {
                m_8041_();
                return;
            }
            // Chases at speed 1.5, faster than the 1.2 used when approaching a player, and turns
            // the dolphin's look toward the target each tick.
            dolphin.m_21573_().m_5624_(targetDolphin, 1.5);
            dolphin.m_21563_().m_24960_(targetDolphin, 10.0f, dolphin.m_8132_());
            chaseTicks--;
            // The chase ends when the ticks run out or the dolphins come closer than 1.5 by
            // m_20270_.
            if (chaseTicks <= 0 || dolphin.m_20270_(targetDolphin) < 1.5) {
                m_8041_();
            }
        }
    }
}
