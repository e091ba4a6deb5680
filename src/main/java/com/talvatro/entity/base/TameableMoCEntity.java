/*
 * Base for tamable animals that adds a FollowOwnerGoal to the superclass goals and a chance-based
 * taming step in m_6071_, driven by the subclass-defined isTamingItem.
 */
package com.talvatro.entity.base;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class TameableMoCEntity extends TamableAnimal {
    protected TameableMoCEntity(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(7, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // Taming behavior: one in three chance per taming item
        if (!this.m_21824_() && this.isTamingItem(itemstack)) {
            // The roll and the m_21828_ call happen only when f_46443_ is false, and either
            // outcome sends a byte through m_7605_: 7 on success, 6 on failure.
            if (!player.m_9236_().f_46443_) {
                if (this.f_19796_.m_188503_(3) == 0) {
                    this.m_21828_(player);
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    this.m_9236_().m_7605_(this, (byte) 7);
                } else {
                    this.m_9236_().m_7605_(this, (byte) 6);
                }
            }

            // One item is used up on every attempt, successful or not, unless f_35937_ is set for
            // the player.
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            return InteractionResult.m_19078_(player.m_9236_().f_46443_);
        }

        return super.m_6071_(player, hand);
    }

    protected abstract boolean isTamingItem(ItemStack stack);
}
