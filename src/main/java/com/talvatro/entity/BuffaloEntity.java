/*
 * Defines a buffalo mob with GeckoLib walk and idle animations, melee retaliation, breeding,
 * tempting and a herding goal. On the server, each m_8107_ tick while the buffalo is alive and
 * moving may change one block at or under its feet and play a sound. HerdTogetherGoal picks
 * another nearby buffalo and follows it until a timer runs out, the leader dies or the two are
 * close. Death always drops meat and sometimes a bone.
 */
package com.talvatro.entity;

import com.talvatro.init.ModEntities;
import com.talvatro.init.ModItems;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BuffaloEntity extends Animal implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public BuffaloEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Builds on Animal.m_21552_() and sets three attributes to 20, 0.2 and 4.
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.2)
                .m_22268_(Attributes.f_22281_, 4.0);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    private PlayState predicate(AnimationState<BuffaloEntity> state) {
        // Chooses an animation on every frame from GeckoLib's movement state and always returns
        // CONTINUE, so the controller keeps playing.
        if (state.isMoving()) {
            state.getController().setAnimation(RawAnimation.begin().then("animation.buffalo.walk", Animation.LoopType.LOOP));
        } else {
            state.getController().setAnimation(RawAnimation.begin().then("animation.buffalo.idle", Animation.LoopType.LOOP));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        // Runs on the server only: it drops one BUFFALO_MEAT every time, plus a 20% chance of one
        // WATERLOGGED_BONE.
        if (!m_9236_().f_46443_) {
            m_20000_(ModItems.BUFFALO_MEAT.get(), 1);
            if (m_217043_().m_188501_() < 0.2F) {
                m_20000_(ModItems.WATERLOGGED_BONE.get(), 1);
            }
        }
    }

    /**
     * m_8099_ turns this single stack into the TemptGoal ingredient, and isTamingItem checks for
     * the same item.
     */
    protected List<ItemStack> getTemptItems() {
        return List.of(new ItemStack(Items.f_42405_));
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob parent) {
        // Returns a new buffalo in the given level; the other parent is not consulted.
        return ModEntities.BUFFALO.get().m_20615_(level);
    }

    protected boolean isTamingItem(ItemStack stack) {
        return stack.m_150930_(Items.f_42405_);
    }

    // Crop trampling
    @Override
    public void m_8107_() {
        super.m_8107_();
        // Runs only on the server, for a live buffalo whose velocity passes the isMoving test.
        if (!m_9236_().f_46443_ && m_6084_() && isMoving()) {
            BlockPos pos = m_20183_();
            BlockState state = m_9236_().m_8055_(pos);
            Block block = state.m_60734_();
            boolean trampled = false;

            // The branches are exclusive and tried in this order, so at most one block changes per
            // tick. A crop at the feet goes through m_46961_(pos, false) and the block below
            // becomes Blocks.f_50493_. Otherwise, an f_50440_ block below becomes f_152481_.
            // Otherwise, an f_50093_ block at the feet becomes f_50493_.
            if (block instanceof CropBlock) {
                m_9236_().m_46961_(pos, false);
                m_9236_().m_46597_(pos.m_7495_(), Blocks.f_50493_.m_49966_());
                trampled = true;
            } else if (m_9236_().m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_)) {
                m_9236_().m_46597_(pos.m_7495_(), Blocks.f_152481_.m_49966_());
                trampled = true;
            } else if (block == Blocks.f_50093_) {
                m_9236_().m_46597_(pos, Blocks.f_50493_.m_49966_());
                trampled = true;
            }

            if (trampled) {
                // The random roll in 0..1 puts the pitch between 0.8 and 1.2; no sound plays when
                // nothing was changed.
                m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_11963_,
                        SoundSource.BLOCKS, 0.7F, 0.8F + m_217043_().m_188501_() * 0.4F);
            }
        }
    }

    private boolean isMoving() {
        // Compares m_165925_ of the velocity with 0.01; trampling uses this test rather than
        // GeckoLib's movement state.
        return m_20184_().m_165925_() > 0.01;
    }

    @Override
    protected void m_8099_() {
        // super.m_8099_() runs first, so these goals are added alongside any that Animal
        // registers; target goal 1 retaliates against attackers, with m_26044_ applied.
        super.m_8099_();
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, true));
        this.f_21345_.m_25352_(3, new BreedGoal(this, 1.0D));
        // The tempt ingredient is built from getTemptItems once, at goal setup, so it stays fixed
        // from then on.
        this.f_21345_.m_25352_(4, new TemptGoal(this, 1.25D, Ingredient.m_43927_(getTemptItems().toArray(new ItemStack[0])), false));
        this.f_21345_.m_25352_(6, new HerdTogetherGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
    }

    private static class HerdTogetherGoal extends Goal {
        private final BuffaloEntity buffalo;
        /**
         * The buffalo being followed. m_8041_ sets it back to null, and that is what ends the goal
         * through m_8045_.
         */
        private BuffaloEntity leader;
        private int herdTicks;

        public HerdTogetherGoal(BuffaloEntity buffalo) {
            this.buffalo = buffalo;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // There is no random roll: whenever any other buffalo is inside the box inflated by
            // 12, one of them is picked at random as leader.
            List<BuffaloEntity> herd = buffalo.m_9236_().m_6443_(BuffaloEntity.class,
                    buffalo.m_20191_().m_82400_(12.0), b -> b != buffalo);
            if (!herd.isEmpty()) {
                leader = herd.get(buffalo.m_217043_().m_188503_(herd.size()));
                return true;
            }
            return false;
        }

        @Override
        public boolean m_8045_() {
            return leader != null;
        }

        @Override
        public void m_8056_() {
            // Follow time is 60 + 0..39 ticks and is set after m_8036_ has chosen the leader.
            herdTicks = 60 + buffalo.m_217043_().m_188503_(40);
        }

        @Override
        public void m_8041_() {
            leader = null;
        }

        @Override
        public void m_8037_() {
            if (leader != null && leader.m_6084_()) {
                buffalo.m_21573_().m_5624_(leader, 1.1);
                herdTicks--;
                // Stops when the time runs out or the buffalo is within 2.5 of the leader; m_8041_
                // nulls the leader, so m_8045_ fails on the next check.
                if (herdTicks <= 0 || buffalo.m_20270_(leader) < 2.5) {
                    m_8041_();
                }
            } else {
                // A dead or missing leader ends the goal in the same way.
                m_8041_();
            }
        }
    }
}
