/*
 * Base for mounts built on AbstractHorse. m_8099_ installs a fixed goal list without the
 * superclass's goals. m_7023_ steers the unridden animal along its last horizontal displacement,
 * then defers to the superclass. m_6071_ checks a held stack with m_6898_ before passing it to
 * m_30580_, and three flag methods return true unconditionally.
 */
package com.talvatro.entity.base;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class HorseEntity extends AbstractHorse {
    protected HorseEntity(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // super.m_8099_() isn't called, so the goal list holds only the eight goals added here.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        // Calls get(0) with no size check, so getTemptItems must return at least one entry, and
        // only that first Ingredient is used.
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25D, getTemptItems().get(0), false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    protected List<Ingredient> getTemptItems() {
        // The default Ingredient matches the same two items that m_6898_ tests, and overriding
        // this method does not change m_6898_.
        return List.of(Ingredient.m_43929_(Items.f_42436_, Items.f_42677_));
    }

    protected boolean isTamingItem(ItemStack stack) {
        return false;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AbstractHorse.m_30627_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22288_, 0.7D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // When m_6084_() is false the method does nothing, not even super.m_7023_.
        if (this.m_6084_()) {
            if (this.m_20160_()) {
                super.m_7023_(travelVector);
            } else {
                Vec3 deltaMovement = this.m_20184_();
                double speed = this.m_21133_(Attributes.f_22279_);
                // dx and dz are the horizontal displacement from f_19854_/f_19856_ to the current
                // position. Normalized, they give a unit direction scaled by the f_22279_ value,
                // so dx = 3, dz = 4 gives dist 5 and velocity (0.18, y, 0.24) at speed 0.3.
                double dx = this.m_20185_() - this.f_19854_;
                double dz = this.m_20189_() - this.f_19856_;
                double dist = Math.sqrt(dx * dx + dz * dz);
                
                // Skips normalization when the displacement is nearly zero, avoiding division by a
                // tiny dist, and instead damps x and z velocity by 0.8 while keeping y.
                if (dist > 0.001D) {
                    dx /= dist;
                    dz /= dist;
                    this.m_20334_(dx * speed, deltaMovement.f_82480_, dz * speed);
                } else {
                    this.m_20334_(deltaMovement.f_82479_ * 0.8D, deltaMovement.f_82480_, deltaMovement.f_82481_ * 0.8D);
                }
                super.m_7023_(travelVector);
            }
        }
    }

    @Override
    public boolean m_6107_() {
        return super.m_6107_() || this.m_20160_();
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // m_30580_ is reached only when m_20160_() is false and the held stack passes m_6898_, and
        // anything else goes to the superclass handler.
        if (!this.m_20160_() && this.m_6898_(stack)) {
            return this.m_30580_(player, stack);
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(Items.f_42436_) || stack.m_150930_(Items.f_42677_);
    }

    public boolean m_7132_() {
        return true;
    }
    
    public boolean m_6741_() {
        return true;
    }
    
    public boolean m_30614_() {
        return true;
    }
}
