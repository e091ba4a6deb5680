/*
 * Each use throws a ChewedTennisBallEntity from the player's current facing and sends the player's
 * nearby golden retrievers after it. One item then comes off the held stack, unless the player's
 * m_150110_().f_35937_ flag is set.
 */
package com.talvatro.item;

import com.talvatro.entity.ChewedTennisBallEntity;
import com.talvatro.entity.GoldenRetrieverEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown by the player; golden retrievers the player owns fetch it.
 */
public class ChewedTennisBallItem extends Item {
    public ChewedTennisBallItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // The ball is created and the dogs are told only when f_46443_ is false, so a single use
        // spawns a single ball.
        if (!level.f_46443_) {
            ChewedTennisBallEntity ball = new ChewedTennisBallEntity(level, player);
            ball.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(ball);
            // Each GoldenRetrieverEntity inside the player's box grown by m_82400_(16.0) for which
            // isOwnedBy(player) holds gets this ball and its thrower; if no dog matches, only the
            // ball is thrown.
            for (GoldenRetrieverEntity dog : level.m_6443_(GoldenRetrieverEntity.class,
                    player.m_20191_().m_82400_(16.0), d -> d.isOwnedBy(player))) {
                dog.setFetchTarget(ball, player);
            }
        }
        // This check lies outside the f_46443_ test, so the stack shrinks by one whichever way
        // that flag is set.
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(itemstack, level.f_46443_);
    }
}
