/*
 * Implements a tameable dog mob with GeckoLib walk and idle animations, a fetch routine, a dig
 * reward and play with other dogs of the same class. setFetchTarget fills shared fields (ball,
 * owner, isFetching, hasBall, fetchCooldown) that FetchBallGoal reads and clears. That goal walks
 * to the ball, removes it, carries it back and drops a chewed tennis ball item near the owner,
 * then sets a cooldown. PlayChaseGoal picks a random nearby retriever that is not fetching and
 * follows it for a short random span. An owner holding either of two items triggers a dig that is
 * limited by game time, with the reward queued to run later.
 */
package com.talvatro.entity;

import com.talvatro.entity.base.LandEntity;
import com.talvatro.init.ModEntities;
import com.talvatro.init.ModItems;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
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

/**
 * Golden Retriever Entity - Friendly retriever dog breed.
 * Wants to play and fetch items.
 */
public class GoldenRetrieverEntity extends LandEntity implements GeoEntity {

    /**
     * The one item here serves both getTemptItems and isTamingItem; m_6898_ checks the same item
     * directly rather than through this ingredient.
     */
    private static final Ingredient TEMPT_ITEMS = Ingredient.m_43929_(Items.f_42579_);
    /**
     * One cache per dog instance, handed to GeckoLib through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // Fetching AI fields
    private double fetchTargetX;
    private double fetchTargetY;
    private double fetchTargetZ;
    /**
     * Set only by setFetchTarget and cleared by FetchBallGoal's stop method; PlayChaseGoal reads
     * it through isFetching() for this dog and for candidate partners.
     */
    private boolean isFetching;
    /**
     * FetchBallGoal can start only when this is at or below zero; its stop method sets it to 100,
     * and setFetchTarget puts it back to 0 so a new throw may begin at once.
     */
    private int fetchCooldown;
    /**
     * The ball being chased; it is removed from the world on pickup and set to null when the goal
     * stops.
     */
    private Entity fetchBallEntity;
    private Player fetchOwner;
    /**
     * Switches FetchBallGoal's tick from chasing the ball to returning to the owner, and keeps the
     * goal running after the ball entity has been removed.
     */
    private boolean hasBall;

    // Digging cooldown
    private long lastDigTime = 0;
    /**
     * Compared with the game-time gap since lastDigTime: with lastDigTime 1000, a dig at 1150
     * fails (150 < 200) and one at 1200 succeeds. Because lastDigTime starts at 0, the first dig
     * needs game time of at least 200.
     */
    private static final long DIG_COOLDOWN_TICKS = 200; // 10 seconds (20 ticks per second)

    public GoldenRetrieverEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        // The base goals are registered first; the fetch goal at priority 5 then ranks ahead of
        // play at 6, and both claim the MOVE and LOOK flags.
        super.m_8099_();

        // Add fetching goal with priority 5
        this.f_21345_.m_25352_(5, new FetchBallGoal(this));

        // Inter-dog play goal - Golden Retrievers love to play with each other
        this.f_21345_.m_25352_(6, new PlayChaseGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from LandEntity's attribute builder and adds three fixed values on top of it.
        return LandEntity.createAttributes()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22277_, 16.0);
    }

    @Override
    protected List<Ingredient> getTemptItems() {
        // Wraps the single ingredient in an immutable one-element list.
        return Collections.singletonList(TEMPT_ITEMS);
    }

    @Override
    protected GoldenRetrieverEntity createChild(Level level) {
        // The child is built from the registered type alone; nothing is taken from either parent.
        return ModEntities.GOLDEN_RETRIEVER.get().m_20615_(level);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The walk animation plays whenever GeckoLib reports movement, otherwise idle; both loop,
        // and a transition time of 0 switches between them without blending.
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            if (state.isMoving()) {
                return state.setAndContinue(RawAnimation.begin().then("animation.golden_retriever.walk", Animation.LoopType.LOOP));
            }
            return state.setAndContinue(RawAnimation.begin().then("animation.golden_retriever.idle", Animation.LoopType.LOOP));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        // Both drops follow the superclass death handling and happen only when f_46443_ is false,
        // so one side spawns them.
        if (!this.m_9236_().f_46443_) {
            // Drop canine tooth
            this.m_20000_(ModItems.CANINE_TOOTH.get(), 1);
            // 10% chance for chewed tennis ball
            if (this.m_217043_().m_188501_() < 0.1F) {
                this.m_20000_(ModItems.CHEWED_TENNIS_BALL.get(), 1);
            }
        }
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Accepts exactly the one item held in TEMPT_ITEMS, tested by item rather than through the
        // ingredient.
        return stack.m_150930_(Items.f_42579_);
    }

    @Override
    protected boolean isTamingItem(ItemStack stack) {
        return TEMPT_ITEMS.test(stack);
    }

    /**
     * Start fetching the given ball for its owner.
     */
    public void setFetchTarget(Entity ball, Player owner) {
        // A null ball or owner makes the call do nothing and leaves any fetch in progress
        // untouched; a valid call overwrites any earlier target and clears hasBall.
        if (ball != null && owner != null) {
            this.fetchBallEntity = ball;
            this.fetchOwner = owner;
            this.isFetching = true;
            this.hasBall = false;
            this.fetchCooldown = 0;
        }
    }

    /**
     * Read by PlayChaseGoal, both to stay idle itself and to skip busy partners.
     */
    public boolean isFetching() {
        return this.isFetching;
    }

    public double getFetchTargetX() {
        return this.fetchTargetX;
    }

    public double getFetchTargetY() {
        return this.fetchTargetY;
    }

    public double getFetchTargetZ() {
        return this.fetchTargetZ;
    }

    /**
     * Handle player interaction - when the owner holds a dig item, the dog digs up a reward,
     * limited by a cooldown.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // Only the owner of a tamed dog reaches the dig path; every other player, and every other
        // item, falls through to the superclass handling.
        if (this.isTame() && this.isOwnedBy(player)) {
            boolean isDigItem = itemstack.m_150930_(Items.f_42500_) || itemstack.m_150930_(Items.f_42398_);

            // When f_46443_ is true this test fails, so that side hands even a dig item to the
            // superclass instead of returning SUCCESS.
            if (isDigItem && !this.m_9236_().f_46443_) {
                long gameTime = this.m_9236_().m_46467_();

                // FAIL returns without touching lastDigTime, so repeated attempts during the
                // cooldown do not lengthen the wait.
                if (gameTime - this.lastDigTime < DIG_COOLDOWN_TICKS) {
                    return InteractionResult.FAIL;
                }

                // Recorded before the reward is queued, so a second click in the same tick is
                // already refused.
                this.lastDigTime = gameTime;

                // Play digging sound
                this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    SoundEvents.f_12623_, SoundSource.NEUTRAL, 0.7F, 1.0F);

                // The reward is queued through execute rather than given inside this interaction;
                // m_6084_ is checked again when it runs, because the dog's state may change
                // between queueing and running.
                this.m_9236_().m_7654_().execute(() -> {
                    if (this.m_6084_()) {
                        // Pick one of the two reward items at random
                        ItemStack reward = new ItemStack(this.m_217043_().m_188501_() < 0.7F ? Items.f_42500_ : Items.f_42398_); // 70% / 30%
                        this.m_5552_(reward, 1.0F);

                        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                            SoundEvents.f_12019_, SoundSource.PLAYERS, 0.5F, 1.2F); // item_pickup
                    }
                });

                // SUCCESS is returned as soon as the task is queued, before the reward item
                // exists.
                return InteractionResult.SUCCESS;
            }
        }

        return super.m_6071_(player, hand);
    }

    /**
     * Custom goal for fetching thrown items.
     */
    private static class FetchBallGoal extends Goal {
        private final GoldenRetrieverEntity dog;
        /**
         * Counts down every tick; the pathing and pickup logic runs only when it reaches zero.
         */
        private int timeToRecalcPath;
        private double speedModifier = 1.2D;

        public FetchBallGoal(GoldenRetrieverEntity dog) {
            this.dog = dog;
            // Claiming MOVE and LOOK keeps other goals that use these flags from running at the
            // same time.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // All six conditions must hold, so a fetch cannot begin during the cooldown or once
            // the ball or owner fails its m_6084_ check.
            return this.dog.isFetching &&
                   this.dog.fetchCooldown <= 0 &&
                   this.dog.fetchBallEntity != null &&
                   this.dog.fetchBallEntity.m_6084_() &&
                   this.dog.fetchOwner != null &&
                   this.dog.fetchOwner.m_6084_();
        }

        /**
         * After pickup the ball entity has been removed, so the start test would fail; hasBall
         * lets the goal continue to the owner anyway.
         */
        @Override
        public boolean m_8045_() {
            // Keep going once the ball is picked up, to bring it back
            return this.dog.isFetching && (this.dog.hasBall || this.m_8036_());
        }

        @Override
        public void m_8056_() {
            // Zero makes the pre-decrement in the tick go negative, so the first tick plans a path
            // at once.
            this.timeToRecalcPath = 0;
            this.dog.m_21573_().m_26573_();
        }

        @Override
        public void m_8041_() {
            // Clears every shared fetch field and sets the 100-tick cooldown. It runs when the
            // selector stops the goal and also directly from the tick, so the fetch ends the same
            // way in both cases.
            this.dog.isFetching = false;
            this.dog.fetchCooldown = 100;
            this.dog.fetchBallEntity = null;
            this.dog.fetchOwner = null;
            this.dog.hasBall = false;
            this.dog.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            // Between refreshes the dog keeps its last navigation order; the m_183277_(10) delay
            // sets how often the ball or owner position is looked at again.
            if (--this.timeToRecalcPath <= 0) {
                this.timeToRecalcPath = m_183277_(10);

                if (!this.dog.hasBall) {
                    // Move to the ball
                    if (this.dog.fetchBallEntity != null && this.dog.fetchBallEntity.m_6084_()) {
                        Vec3 ballPos = this.dog.fetchBallEntity.m_20182_();
                        double distance = this.dog.m_20238_(ballPos);

                        // Pickup happens only when f_46443_ is false; on the other side the dog
                        // stays within range without setting hasBall.
                        if (distance < 1.5) {
                            // Pick up the ball (remove entity)
                            if (!this.dog.m_9236_().f_46443_) {
                                // The ball is removed before hasBall is set, so the next refresh
                                // takes the return-to-owner branch.
                                this.dog.fetchBallEntity.m_142687_(Entity.RemovalReason.DISCARDED);
                                this.dog.hasBall = true;
                                this.dog.m_9236_().m_6263_(null, this.dog.m_20185_(), this.dog.m_20186_(), this.dog.m_20189_(),
                                    SoundEvents.f_12617_, SoundSource.NEUTRAL, 0.5F, 1.0F);
                            }
                        } else {
                            // Move towards ball
                            this.dog.m_21563_().m_24950_(ballPos.f_82479_, ballPos.f_82480_, ballPos.f_82481_,
                                10.0F, this.dog.m_8132_());
                            this.dog.m_21573_().m_26519_(ballPos.f_82479_, ballPos.f_82480_, ballPos.f_82481_,
                                this.speedModifier);
                        }
                    } else {
                        // Ball doesn't exist anymore
                        this.m_8041_();
                    }
                } else {
                    // Return to owner with the ball
                    if (this.dog.fetchOwner != null && this.dog.fetchOwner.m_6084_()) {
                        Vec3 ownerPos = this.dog.fetchOwner.m_20182_();
                        double distance = this.dog.m_20238_(ownerPos);

                        // The return radius of 2.0 is looser than the 1.5 pickup radius used
                        // above.
                        if (distance < 2.0) {
                            // Return ball to owner (drop it)
                            if (!this.dog.m_9236_().f_46443_) {
                                // What the owner gets is a fresh chewed tennis ball item, not the
                                // thrown entity, which was already removed.
                                this.dog.m_20000_(ModItems.CHEWED_TENNIS_BALL.get(), 1);
                                this.dog.m_9236_().m_6263_(null, this.dog.m_20185_(), this.dog.m_20186_(), this.dog.m_20189_(),
                                    SoundEvents.f_12625_, SoundSource.NEUTRAL, 0.5F, 1.0F);
                            }
                            // Called on both sides, even though only one side drops the item.
                            this.m_8041_();
                        } else {
                            // Move towards owner
                            this.dog.m_21563_().m_24950_(ownerPos.f_82479_, ownerPos.f_82480_, ownerPos.f_82481_,
                                10.0F, this.dog.m_8132_());
                            this.dog.m_21573_().m_26519_(ownerPos.f_82479_, ownerPos.f_82480_, ownerPos.f_82481_,
                                this.speedModifier);
                        }
                    } else {
                        // A missing or failed owner ends the fetch, and the carried ball is not
                        // dropped.
                        this.m_8041_();
                    }
                }
            }
        }
    }

    /**
     * Goal for Golden Retrievers to play/chase each other when idle.
     * They love to wrestle, roughhouse, and chase.
     */
    private static class PlayChaseGoal extends Goal {
        private final GoldenRetrieverEntity dog;
        /**
         * Chosen in the start test and cleared by stop; the continue test requires it to be
         * non-null.
         */
        private GoldenRetrieverEntity targetDog;
        /**
         * Ticks left in the current chase, set in start and counted down once per tick.
         */
        private int chaseTicks;

        public PlayChaseGoal(GoldenRetrieverEntity dog) {
            this.dog = dog;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // Only chase when not busy and randomly (1% chance per tick)
            if (this.dog.isFetching() || this.dog.m_217043_().m_188501_() > 0.01F) {
                return false;
            }

            // Find nearby Golden Retrievers to play with
            List<GoldenRetrieverEntity> nearbyDogs = this.dog.m_9236_().m_6443_(
                GoldenRetrieverEntity.class,
                this.dog.m_20191_().m_82400_(8.0),
                d -> d != this.dog && !d.isFetching()
            );

            if (!nearbyDogs.isEmpty()) {
                // Every candidate has an equal chance, because the index is drawn with the list
                // size as the bound.
                this.targetDog = nearbyDogs.get(this.dog.m_217043_().m_188503_(nearbyDogs.size()));
                return true;
            }
            return false;
        }

        @Override
        public boolean m_8045_() {
            // A partner that starts fetching mid-chase is not checked here; only this dog's own
            // fetch state ends the goal.
            return this.targetDog != null && !this.dog.isFetching();
        }

        @Override
        public void m_8056_() {
            // For example, a draw of 25 gives 65 ticks of chasing.
            this.chaseTicks = 40 + this.dog.m_217043_().m_188503_(40); // 2-4 seconds of chasing
        }

        @Override
        public void m_8041_() {
            // Clearing the target makes the continue test fail, so the selector ends the goal on
            // its next check.
            this.targetDog = null;
        }

        @Override
        public void m_8037_() {
            if (this.targetDog == null || !this.targetDog.m_6084_()) {
                this.m_8041_();
                return;
            }

            // Move towards target dog at higher speed (playing!)
            this.dog.m_21573_().m_5624_(this.targetDog, 1.3D);
            this.dog.m_21563_().m_24960_(this.targetDog, 10.0F, this.dog.m_8132_());

            this.chaseTicks--;
            // The chase ends when the tick budget runs out or the dogs come closer than 1.5,
            // whichever happens first.
            if (this.chaseTicks <= 0 || this.dog.m_20270_(this.targetDog) < 1.5D) {
                this.m_8041_();
            }
        }
    }
}
