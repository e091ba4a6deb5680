/*
 * Base for breedable animals that fly. The constructor and m_6037_ install FlyingMoveControl and
 * FlyingPathNavigation, and m_8099_ adds its goals after the superclass's own goals. m_8107_ can
 * hand the navigation a random target around the current position. m_7023_ either defers to the
 * superclass or only damps velocity. Subclasses must supply getTemptItems, which m_8099_ reads
 * once while building goals.
 */
package com.talvatro.entity.base;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class FlyingEntity extends BreedableMoCEntity {
    protected FlyingEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
        // Assigned after super(...), so it replaces whatever f_21342_ the superclass constructor
        // set.
        this.f_21342_ = new FlyingMoveControl(this, 10, false);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        return new FlyingPathNavigation(this, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22280_, 0.6D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    protected void m_8099_() {
        // Calls super.m_8099_() first, so goals the superclass adds are kept alongside the ones
        // below.
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        
        List<Ingredient> temptItems = getTemptItems();
        // Only the first Ingredient in the list is used, and an empty list skips the TemptGoal at
        // 3 instead of failing on get(0).
        if (!temptItems.isEmpty()) {
            this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25D, temptItems.get(0), false));
        }
        
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D) {
            @Override
            public boolean m_8036_() {
                // Declines to start while m_20069_() is true, then falls back to
                // RandomStrollGoal's own check.
                return !m_20069_() && super.m_8036_();
            }
        });
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        if (this.m_6109_()) {
            super.m_7023_(travelVector);
        } else {
            // When m_6109_() is false, no travel is run and each call just scales all three
            // velocity components by 0.8, so 1.0 becomes 0.8 and then 0.64.
            this.m_20334_(m_20184_().f_82479_ * 0.8D, 
                         m_20184_().f_82480_ * 0.8D, 
                         m_20184_().f_82481_ * 0.8D);
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        
        if (!m_9236_().f_46443_ && m_6084_()) {
            // When idle and not carrying passengers, fly towards a random nearby point
            if (m_21573_().m_26571_() && !m_20160_()) {
                // Each offset is (r - 0.5) times a scale, with a fresh random sample r per axis: x
                // and z use 10 and y uses 2, so r = 0.9 gives +4 on x but only +0.8 on y.
                m_21573_().m_26519_(
                    m_20185_() + (m_217043_().m_188500_() - 0.5D) * 10,
                    m_20186_() + (m_217043_().m_188500_() - 0.5D) * 2,
                    m_20189_() + (m_217043_().m_188500_() - 0.5D) * 10,
                    1.0D
                );
            }
        }
    }

    /**
     * Redeclared abstract, so concrete subclasses still must implement it.
     */
    @Override
    protected abstract List<Ingredient> getTemptItems();
}
