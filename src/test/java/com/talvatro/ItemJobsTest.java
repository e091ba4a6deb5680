/*
 * Checks the mod's items against live entities in a TestWorld: sure drops on death, taming by
 * item, a thrown ball fetched back by its owner's retriever, digging with a bone on a cooldown,
 * the effects from the gem and the hoof, and the food values of the edible items. Entities and
 * items are driven by calling their m_6096_ and m_7203_ methods directly with a test player, then
 * ticking the world and reading the results.
 */
package com.talvatro;

import com.talvatro.entity.ChewedTennisBallEntity;
import com.talvatro.entity.GoldenRetrieverEntity;
import com.talvatro.entity.ManedWolfEntity;
import com.talvatro.init.ModEntities;
import com.talvatro.init.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ItemJobsTest {
    final TestWorld world = new TestWorld();

    @Test
    void eachCreatureDropsItsSureItemWhenKilled() {
        Map<EntityType<?>, Item> sure = Map.of(
                ModEntities.BUFFALO.get(), ModItems.BUFFALO_MEAT.get(),
                ModEntities.GOLDEN_RETRIEVER.get(), ModItems.CANINE_TOOTH.get(),
                ModEntities.MANED_WOLF.get(), ModItems.CANINE_TOOTH.get(),
                ModEntities.RIVER_DOLPHIN.get(), ModItems.DOLPHIN_SKIN.get(),
                ModEntities.HIPPOGRIFF.get(), ModItems.HIPPOGRIFF_FEATHER.get(),
                ModEntities.KELPIE_HORSE.get(), ModItems.CURSED_HORSE_SHOE.get(),
                ModEntities.SLEIPNIR_HORSE.get(), ModItems.ETHEREAL_HORSE_HOOF.get(),
                ModEntities.SEA_BUTTERFLY.get(), ModItems.PEARLESCENT_DUST.get(),
                ModEntities.SEA_SLUG.get(), ModItems.SEA_SLUG_GEL.get(),
                ModEntities.SEAL.get(), ModItems.SEAL_BLUBBER.get());
        // Two creatures share CANINE_TOOTH, so each type is killed in its own fresh world and
        // exactly one drop of its item is expected there.
        sure.forEach((type, item) -> {
            TestWorld world = new TestWorld();
            Entity creature = world.spawn(type, 0.5, 0, 0.5);
            creature.m_6074_();
            assertFalse(creature.m_6084_());
            assertEquals(1, world.drops(item).size(), item.toString());
        });
    }

    @Test
    void aWildCreatureIsTamedByItsTamingItemOnly() {
        Player player = world.player(0.5, 0, 2.5);
        ManedWolfEntity wolf = world.spawn(ModEntities.MANED_WOLF.get(), 0.5, 0, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42398_));
        // An f_42398_ gives PASS and no taming; a single f_42697_ gives CONSUME, tames the wolf
        // for this player and leaves the hand empty.
        assertEquals(InteractionResult.PASS, wolf.m_6096_(player, InteractionHand.MAIN_HAND));
        assertFalse(wolf.isTame());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42697_));
        assertEquals(InteractionResult.CONSUME, wolf.m_6096_(player, InteractionHand.MAIN_HAND));
        assertTrue(wolf.isTame());
        assertTrue(wolf.isOwnedBy(player));
        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
    }

    @Test
    void anOwnedRetrieverFetchesTheThrownBall() {
        Player player = world.player(0.5, 0, 0.5);
        GoldenRetrieverEntity dog = world.spawn(ModEntities.GOLDEN_RETRIEVER.get(), 2.5, 0, 0.5);
        GoldenRetrieverEntity stray = world.spawn(ModEntities.GOLDEN_RETRIEVER.get(), -2.5, 0, 0.5);
        // Only dog is given an f_42579_; the stray is never fed and must not start fetching.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42579_));
        dog.m_6096_(player, InteractionHand.MAIN_HAND);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.CHEWED_TENNIS_BALL.get()));
        // Calling the ball item's m_7203_ directly throws the ball; the hand is empty afterwards
        // and the first ball entity within 9 blocks is taken.
        ModItems.CHEWED_TENNIS_BALL.get().m_7203_(world.level, player, InteractionHand.MAIN_HAND);
        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
        ChewedTennisBallEntity ball = world.level.m_45976_(ChewedTennisBallEntity.class, new AABB(-9, -9, -9, 9, 9, 9)).get(0);
        assertTrue(dog.isFetching());
        assertFalse(stray.isFetching());

        // Once the ball's velocity has zero squared length it must rest at y 0 or above and more
        // than 2 blocks along z from the player at z 0.5; one more tick must either leave it
        // exactly in place or have removed it.
        assertTrue(world.tickUntil(40, () -> ball.m_20184_().m_82556_() == 0));
        double restingX = ball.m_20185_(), restingY = ball.m_20186_(), restingZ = ball.m_20189_();
        assertTrue(restingY >= 0 && restingZ > 2, "lands ahead of the player, on the ground");
        world.tick(1);
        assertTrue(ball.m_20186_() == restingY && ball.m_20185_() == restingX && ball.m_20189_() == restingZ || !ball.m_6084_());

        // Within 600 ticks the ball comes back as an item drop within 2.5 blocks of the player,
        // the ball entity is gone and the dog no longer fetches.
        assertTrue(world.tickUntil(600, () -> !world.drops(ModItems.CHEWED_TENNIS_BALL.get()).isEmpty()));
        assertFalse(ball.m_6084_());
        ItemEntity returned = world.drops(ModItems.CHEWED_TENNIS_BALL.get()).get(0);
        assertTrue(returned.m_20270_(player) < 2.5);
        assertFalse(dog.isFetching());
    }

    @Test
    void theOwnerDigsWithABoneOnceACooldown() {
        Player player = world.player(0.5, 0, 0.5);
        GoldenRetrieverEntity dog = world.spawn(ModEntities.GOLDEN_RETRIEVER.get(), 2.5, 0, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42579_));
        dog.m_6096_(player, InteractionHand.MAIN_HAND);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42500_));
        world.tick(200); // a world's game time starts at 0
        // After 200 ticks the bone gives SUCCESS and one drop of f_42500_ or f_42398_; an
        // immediate second call gives FAIL, and 200 ticks later a third succeeds for a second
        // drop, so the cooldown is above zero and no longer than about 200 ticks.
        assertEquals(InteractionResult.SUCCESS, dog.m_6096_(player, InteractionHand.MAIN_HAND));
        assertEquals(1, world.drops(Items.f_42500_).size() + world.drops(Items.f_42398_).size());
        assertEquals(InteractionResult.FAIL, dog.m_6096_(player, InteractionHand.MAIN_HAND));
        world.tick(200);
        assertEquals(InteractionResult.SUCCESS, dog.m_6096_(player, InteractionHand.MAIN_HAND));
        assertEquals(2, world.drops(Items.f_42500_).size() + world.drops(Items.f_42398_).size());
    }

    @Test
    void theGemGivesNightVisionAndTheHoofSpeed() {
        Player player = world.player(0.5, 0, 0.5);
        // This passes only if world.level has f_46443_ false, because the gem adds its effect only
        // then; the gem must not add f_19596_, which only the hoof adds.
        ModItems.EAGLE_EYE_GEM.get().m_7203_(world.level, player, InteractionHand.MAIN_HAND);
        assertTrue(player.m_21023_(MobEffects.f_19611_));
        assertFalse(player.m_21023_(MobEffects.f_19596_));
        ModItems.ETHEREAL_HORSE_HOOF.get().m_7203_(world.level, player, InteractionHand.MAIN_HAND);
        assertTrue(player.m_21023_(MobEffects.f_19596_));
    }

    @Test
    void foodsFeedAndTheGelMayPoison() {
        // The gel's food has exactly one effect, f_19614_, paired with a chance of 0.2.
        FoodProperties gel = ModItems.SEA_SLUG_GEL.get().m_41473_();
        assertEquals(1, gel.m_38749_().size());
        assertEquals(MobEffects.f_19614_, gel.m_38749_().get(0).getFirst().m_19544_());
        assertEquals(0.2F, gel.m_38749_().get(0).getSecond());
        // Meat and blubber must both be food with m_38744_ above 0; meat must also have m_38746_
        // set, and the canine tooth has no food properties at all.
        for (Item food : List.of(ModItems.BUFFALO_MEAT.get(), ModItems.SEAL_BLUBBER.get())) {
            assertNotNull(food.m_41473_());
            assertTrue(food.m_41473_().m_38744_() > 0);
        }
        assertTrue(ModItems.BUFFALO_MEAT.get().m_41473_().m_38746_());
        assertNull(ModItems.CANINE_TOOTH.get().m_41473_());
    }
}
