/*
 * Base for breedable ground animals. m_8099_ installs a fixed goal set, and m_8107_ can hand the
 * navigation a random target at the current height. m_7023_ either defers to the superclass or
 * rewrites velocity from the last horizontal displacement. Subclasses must supply getTemptItems,
 * which m_8099_ reads once.
 */
package com.talvatro.entity.base;

import java.util.List;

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
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LandEntity extends BreedableMoCEntity {
    protected LandEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // super.m_8099_() isn't called, unlike in FlyingEntity, so only these goals are added.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        
        List<Ingredient> temptItems = getTemptItems();
        // An empty list skips the TemptGoal at 3, and otherwise only its first Ingredient is used.
        if (!temptItems.isEmpty()) {
            this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25D, temptItems.get(0), false));
        }
        
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        
        if (!m_9236_().f_46443_ && m_6084_()) {
            // When idle and not carrying passengers, walk towards a random nearby point
            if (m_21573_().m_26571_() && !m_20160_()) {
                double randomX = m_217043_().m_188500_() - 0.5D;
                double randomZ = m_217043_().m_188500_() - 0.5D;
                
                // Drops samples where both offsets are within 0.1 of zero, meaning targets within
                // 1 of the current x and z. For example, randomX = 0.05 and randomZ = -0.08 set no
                // target, while randomX = 0.3 gives +3 on x.
                if (Math.abs(randomX) > 0.1D || Math.abs(randomZ) > 0.1D) {
                    // y stays at m_20186_(), so the target never asks for a height change.
                    m_21573_().m_26519_(
                        m_20185_() + randomX * 10,
                        m_20186_(),
                        m_20189_() + randomZ * 10,
                        1.0D
                    );
                }
            }
        }
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // The else branch only sets velocity, since super.m_7023_ isn't called there (unlike in
        // HorseEntity).
        if (this.m_6109_()) {
            super.m_7023_(travelVector);
        } else {
            Vec3 deltaMovement = this.m_20184_();
            double speed = this.m_21133_(Attributes.f_22279_);
            double dx = this.m_20185_() - this.f_19854_;
            double dz = this.m_20189_() - this.f_19856_;
            double dist = Math.sqrt(dx * dx + dz * dz);
            
            // The 0.001 guard avoids dividing by a near-zero dist. Above it, the unit direction
            // times the f_22279_ value becomes the x and z velocity, so dx = 0, dz = 2 gives (0,
            // y, 0.3) at speed 0.3, with y kept.
            if (dist > 0.001D) {
                dx /= dist;
                dz /= dist;
                this.m_20334_(dx * speed, deltaMovement.f_82480_, dz * speed);
            } else {
                this.m_20334_(deltaMovement.f_82479_ * 0.8D, deltaMovement.f_82480_, deltaMovement.f_82481_ * 0.8D);
            }
        }
    }

    @Override
    protected abstract List<Ingredient> getTemptItems();
}
