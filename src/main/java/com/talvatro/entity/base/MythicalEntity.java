/*
 * Base for animals built directly on Animal, with a larger f_22276_ value (40.0) and an f_22281_
 * value of 6.0 that the other bases here don't set. m_8099_ keeps the superclass goals and adds a
 * fixed ground goal set. Subclasses supply getTemptItems to pick the tempting Ingredient.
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

public abstract class MythicalEntity extends Animal {
    protected MythicalEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    protected void m_8099_() {
        // Runs super.m_8099_() first, so superclass goals stay alongside these.
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        
        List<Ingredient> temptItems = getTemptItems();
        if (!temptItems.isEmpty()) {
            // An empty list skips the TemptGoal at 3, and a longer list still contributes only its
            // first Ingredient.
            this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25D, temptItems.get(0), false));
        }
        
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    /**
     * Read once during m_8099_, so its result is fixed when goals are built and not consulted
     * again by this class.
     */
    protected abstract List<Ingredient> getTemptItems();
}
