/*
 * Adds shared water-mob behaviour on top of BreedableMoCEntity. This covers default attributes, a
 * goal list with a custom panic goal, altered travel, random wander targets and repeated damage
 * after too long with m_20069_ false. Subclasses supply getTemptItems, whose first entry drives
 * the TemptGoal, and extend createAttributes. The per-entity ticksOnLand counter links m_8119_
 * calls: it grows on each call with m_20069_ false and resets to 0 otherwise.
 */
package com.talvatro.entity.base;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Base class for aquatic mobs that can swim in water
 */
public abstract class AquaticEntity extends BreedableMoCEntity {
    
    protected AquaticEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }
    
    public static AttributeSupplier.Builder createAttributes() {
        // Subclasses chain onto this builder, and their later values for f_22276_, f_22279_ or
        // f_22277_ replace these defaults.
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }
    
    @Override
    protected void m_8099_() {
        // Superclass goals are registered first. The goals below take priorities 1 to 6, and 3
        // stays empty when no tempt items are supplied.
        super.m_8099_();
        // Water-oriented AI
        this.f_21345_.m_25352_(1, new AquaticPanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        
        // Goal registration can run while the superclass constructor is still executing, so
        // subclass implementations should not rely on instance fields. Only the first Ingredient
        // tempts; later entries still count for breeding through m_6898_.
        List<Ingredient> temptItems = getTemptItems();
        if (!temptItems.isEmpty()) {
            this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25D, temptItems.get(0), false));
        }
        
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }
    
    @Override
    public void m_7023_(Vec3 travelVector) {
        // When m_20069_ is true, Y velocity first drops by 0.005 on every call. If m_6109_ is also
        // true, normal travel follows. Otherwise X and Z are scaled by 0.8, so an X of 0.5 becomes
        // 0.4.
        if (this.m_20069_()) {
            this.m_20256_(this.m_20184_().m_82520_(0.0, -0.005, 0.0)); // Slow sinking
            if (this.m_6109_()) {
                super.m_7023_(travelVector);
            } else {
                this.m_20334_(this.m_20184_().f_82479_ * 0.8, this.m_20184_().f_82480_, this.m_20184_().f_82481_ * 0.8); // Slower movement
            }
        } else {
            super.m_7023_(travelVector);
        }
    }
    
    @Override
    public void m_8107_() {
        super.m_8107_();
        // A new target is chosen only when f_46443_ is false, m_6084_ holds, m_20069_ is true,
        // navigation reports m_26571_ and m_20160_ is false.
        if (!this.m_9236_().f_46443_ && this.m_6084_()) {
            if (this.m_20069_() && this.m_21573_().m_26571_() && !this.m_20160_()) {
                // Each offset is (draw - 0.5) times a span of 10, 2 and 10. A draw of 0.9 on X
                // moves the target +4.0, and a draw of 0.1 on Y moves it -0.8.
                this.m_21573_().m_26519_(
                    this.m_20185_() + (this.m_217043_().m_188500_() - 0.5) * 10.0,
                    this.m_20186_() + (this.m_217043_().m_188500_() - 0.5) * 2.0,
                    this.m_20189_() + (this.m_217043_().m_188500_() - 0.5) * 10.0,
                    1.0D
                );
            }
        }
    }
    
    @Override
    protected abstract List<Ingredient> getTemptItems();

    @Override
    public boolean m_6040_() {
        return true;
    }
    
    /**
     * Replaces the stock PanicGoal at priority 1. It can start only when m_6060_ or m_203117_
     * holds while m_20069_ is false, and it moves only while m_20069_ stays false.
     */
    private static class AquaticPanicGoal extends PanicGoal {
        private final AquaticEntity aquaticEntity;
        
        public AquaticPanicGoal(AquaticEntity entity, double speedModifier) {
            super(entity, speedModifier);
            this.aquaticEntity = entity;
        }
        
        @Override
        public boolean m_8036_() {
            if (!this.f_25684_.m_6060_() && !this.f_25684_.m_203117_()) {
                return false;
            } else {
                if (!this.f_25684_.m_20069_()) {
                    // The position comes from m_198172_ with range 5 and is stored in the
                    // inherited f_25686_ to f_25688_ fields that m_8037_ later reads.
                    BlockPos blockpos = this.m_198172_(this.f_25684_.m_9236_(), this.f_25684_, 5);
                    if (blockpos != null) {
                        this.f_25686_ = blockpos.m_123341_();
                        this.f_25687_ = blockpos.m_123342_();
                        this.f_25688_ = blockpos.m_123343_();
                        return true;
                    }
                }
                // Also reached when m_20069_ is true or no position was found, so the goal does
                // not start in either case.
                return false;
            }
        }
        
        @Override
        public void m_8037_() {
            if (!this.f_25684_.m_20069_()) {
                // Re-issues the move on every call using the stored target and the f_25685_ speed,
                // which is 1.5 as passed from m_8099_.
                this.f_25684_.m_21573_().m_26519_(this.f_25686_, this.f_25687_, this.f_25688_, this.f_25685_);
            }
        }
    }
    
    protected int ticksOnLand = 0;
    /**
     * The test is strictly greater, so damage starts on the 201st consecutive call with m_20069_
     * false.
     */
    protected static final int MAX_TICKS_ON_LAND = 200; // 10 seconds

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_20069_()) {
            ticksOnLand++;
            // Once past the limit, 2.0 damage from m_269318_ is applied on every further call, not
            // just once, until a call with m_20069_ true resets the counter.
            if (ticksOnLand > MAX_TICKS_ON_LAND) {
                // Damage while out of water too long
                this.m_6469_(this.m_9236_().m_269111_().m_269318_(), 2.0F);
            }
        } else {
            ticksOnLand = 0;
        }
    }
}
