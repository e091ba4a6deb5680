/*
 * Adds breeding, taming and ownership on top of Animal for the mod's mobs. m_6071_ tries taming
 * through isTamingItem first, then feeding with any getTemptItems ingredient, then Animal's own
 * handling. The tame flag and owner are kept as the "Tame" and "OwnerUUID" keys of
 * getPersistentData. m_142606_ copies both to the child that the subclass returns from
 * createChild.
 */
package com.talvatro.entity.base;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * Base class for breedable mobs
 */
public abstract class BreedableMoCEntity extends Animal {
    
    protected BreedableMoCEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }
    
    @Override
    public boolean m_7848_(Animal other) {
        // Self-pairing and partners outside BreedableMoCEntity are refused. Any two
        // BreedableMoCEntity instances qualify when both report m_27593_, even if they are
        // different subclasses.
        if (other == this) {
            return false;
        }
        if (!(other instanceof BreedableMoCEntity mate)) {
            return false;
        }
        return this.m_27593_() && mate.m_27593_();
    }
    
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob parent) {
        // A null createChild result is returned as null. The owner is copied only when this parent
        // is tame and has a stored UUID; the other parent is never consulted.
        BreedableMoCEntity baby = this.createChild(level);
        if (baby != null) {
            baby.m_6863_(true);
            if (this.isTame()) {
                baby.setTame(true);
                if (this.getOwnerUUID() != null) {
                    baby.setOwnerUUID(this.getOwnerUUID());
                }
            }
        }
        return baby;
    }
    
    protected abstract BreedableMoCEntity createChild(Level level);
    
    @Override
    public void m_27595_(@Nullable Player player) {
        super.m_27595_(player);
        // The particle is sent only while f_46443_ is false, which is also the only path where the
        // ServerLevel cast is made.
        if (!this.m_9236_().f_46443_) {
            ((ServerLevel) this.m_9236_()).m_8767_(
                ParticleTypes.f_123750_,
                this.m_20208_(0.5D),
                this.m_20187_() + 0.5D,
                this.m_20262_(0.5D),
                1, 0.0D, 0.0D, 0.0D, 0.0D
            );
        }
    }
    
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // Taming takes priority over feeding. The flag and owner are written only while f_46443_
        // is false, but m_142075_ and the returned result run on both sides.
        if (!this.isTame() && this.isTamingItem(itemstack)) {
            if (!this.m_9236_().f_46443_) {
                this.setTame(true);
                this.setOwnerUUID(player.m_20148_());
            }
            this.m_142075_(player, hand, itemstack);
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        // Feeding starts breeding only when m_146764_ is 0 and m_27593_ is false. In any other
        // case, or for other items, the call falls through to Animal's m_6071_.
        if (this.m_6898_(itemstack)) {
            if (this.m_146764_() == 0 && !this.m_27593_()) {
                this.m_142075_(player, hand, itemstack);
                this.m_27595_(player);
                return InteractionResult.SUCCESS;
            }
        }
        return super.m_6071_(player, hand);
    }
    
    @Override
    public boolean m_6898_(ItemStack stack) {
        // Returns true at the first matching Ingredient; an empty list gives false.
        for (Ingredient ingredient : this.getTemptItems()) {
            if (ingredient.test(stack)) {
                return true;
            }
        }
        return false;
    }
    
    protected boolean isBreedingItem(ItemStack stack) {
        return this.m_6898_(stack);
    }
    
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().f_46443_) {
            // While m_27593_ holds, one particle is sent on each call from the f_46443_-false
            // side.
            if (this.m_27593_()) {
                ((ServerLevel) this.m_9236_()).m_8767_(
                    ParticleTypes.f_123750_,
                    this.m_20208_(0.5D),
                    this.m_20187_() + 0.5D,
                    this.m_20262_(0.5D),
                    1, 0.0D, 0.0D, 0.0D, 0.0D
                );
            }
        }
    }
    
    public boolean isTame() {
        return this.getPersistentData().m_128471_("Tame");
    }
    
    public void setTame(boolean tame) {
        this.getPersistentData().m_128379_("Tame", tame);
    }
    
    public boolean isOwnedBy(LivingEntity entity) {
        // Calling equals on the entity's UUID means a missing owner yields false instead of
        // throwing.
        return entity.m_20148_().equals(this.getOwnerUUID());
    }
    
    @Nullable
    public LivingEntity getOwner() {
        // A stored string that is not a valid UUID makes UUID.fromString throw
        // IllegalArgumentException. It is caught here and reported as no owner.
        try {
            UUID ownerUUID = this.getOwnerUUID();
            return ownerUUID == null ? null : this.m_9236_().m_46003_(ownerUUID);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
    
    @Nullable
    public UUID getOwnerUUID() {
        String uuidString = this.getPersistentData().m_128461_("OwnerUUID");
        // An empty string stands for no owner, and setOwnerUUID(null) writes exactly that. A
        // malformed non-empty string throws here, and callers other than getOwner receive the
        // exception.
        return uuidString.isEmpty() ? null : UUID.fromString(uuidString);
    }
    
    public void setOwnerUUID(@Nullable UUID uuid) {
        this.getPersistentData().m_128359_("OwnerUUID", uuid == null ? "" : uuid.toString());
    }
    
    /**
     * Override this to provide custom taming items
     */
    protected boolean isTamingItem(ItemStack stack) {
        // With this default, nothing tames the mob, and m_6071_ moves straight on to the feeding
        // check.
        return false;
    }
    
    /**
     * Items that tempt this mob and are accepted for breeding
     */
    protected abstract List<Ingredient> getTemptItems();
}
