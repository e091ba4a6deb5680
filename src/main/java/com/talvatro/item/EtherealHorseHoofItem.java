/*
 * On use, applies a MobEffectInstance of MobEffects.f_19596_ to the player and returns the held
 * stack unchanged, so using the item never uses it up.
 */
package com.talvatro.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Gives its user speed.
 */
public class EtherealHorseHoofItem extends Item {
    public EtherealHorseHoofItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_) {
            // Amplifier 0 is the effect's lowest level, and each use adds a new 600-tick instance.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 0)); // 30 seconds
        }
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
    }
}
