/*
 * Drives the mod's creatures through a TestWorld, ticking it and checking what they do: eagles
 * with fish, hooks and f_42402_ drops, buffalo changing blocks and ganging up, retrievers, maned
 * wolves, dolphins, sea creatures, seals, hippogriffs and horses. Most checks spawn entities, then
 * call world.tickUntil with a tick limit and a condition, so a test fails only when the behaviour
 * does not show up in time. The static helpers measure movement: chases keeps a playmate 6 blocks
 * ahead of a chaser and counts fast strides using stride, and beside builds its own world to time
 * how long a creature stays near a player.
 */
package com.talvatro;

import com.talvatro.entity.BaldEagleEntity;
import com.talvatro.entity.BuffaloEntity;
import com.talvatro.entity.GoldenRetrieverEntity;
import com.talvatro.entity.HippogriffEntity;
import com.talvatro.entity.KelpieHorseEntity;
import com.talvatro.entity.ManedWolfEntity;
import com.talvatro.entity.RiverDolphinEntity;
import com.talvatro.entity.SealEntity;
import com.talvatro.init.ModEntities;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CreatureJobsTest {
    /**
     * One world per test instance; JUnit makes a new instance for each test method by default, so
     * tests do not see each other's entities.
     */
    final TestWorld world = new TestWorld();

    @Test
    void baldEagleCatchesFishPerchesStealsFromHooksAndDropsFeathers() {
        world.pool(-20, -20, -10, -10, 1);
        Entity fish = world.spawn(EntityType.f_20556_, -14.5, 0, -14.5);
        BaldEagleEntity fisher = world.spawn(ModEntities.BALD_EAGLE.get(), -18.5, 0, -14.5);
        // The fish's block is taken once, at spawn, and the eagle's target from
        // fisher.m_21573_().m_26567_() must equal that block.
        BlockPos fishAt = fish.m_20183_();
        assertTrue(world.tickUntil(6000, () -> fishAt.equals(fisher.m_21573_().m_26567_())), "heads for the fish");
        // Only 20 ticks are allowed once the target is set, so the fish must vanish soon after the
        // eagle heads for it.
        assertTrue(world.tickUntil(20, () -> !fish.m_6084_()), "and catches it on coming close");
        assertTrue(world.tickUntil(100, () -> !world.drops(Items.f_42526_).isEmpty()));

        // Taking both corners as inclusive, filling x and z 6..20 with f_50493_ and then 8..18
        // with f_50016_, both for y 0..11, leaves walls two blocks thick and 12 high around an 11
        // by 11 inside.
        world.fill(Blocks.f_50493_, 6, 0, 6, 20, 11, 20);
        world.fill(Blocks.f_50016_, 8, 0, 8, 18, 11, 18); // a pen too high to fly out of
        // A single f_49999_ block at (13, 0, 13) in the middle of the pen; the eagle's target is
        // expected to be the spot above it, (13, 1, 13).
        world.level.m_46597_(new BlockPos(13, 0, 13), Blocks.f_49999_.m_49966_());
        BaldEagleEntity percher = world.spawn(ModEntities.BALD_EAGLE.get(), 10.5, 0, 10.5);
        BlockPos perch = new BlockPos(13, 1, 13);
        assertTrue(world.tickUntil(4000, () -> perch.equals(percher.m_21573_().m_26567_())));
        assertTrue(world.tickUntil(40, () -> percher.m_20183_().m_123314_(perch, 1.5)));
        // perched is an array so the lambda can change it; the count rises only on checks where
        // m_20068_ is true, and since ++perched[0] < 0 is never true for a count of 1 or more, the
        // wait ends on the first check where m_20068_ is false.
        int[] perched = {0};
        assertTrue(world.tickUntil(200, () -> !percher.m_20068_() || ++perched[0] < 0));
        // At least 59 counted checks must pass before that, with the eagle still within 1.5 blocks
        // of the perch; the message prints the count on failure.
        assertTrue(perched[0] >= 59 && percher.m_20183_().m_123314_(perch, 1.5), perched[0] + " ticks perched");

        // The hook belongs to a player at (-15, 0, 15) and is moved by m_6034_ to (-14.5, 0,
        // -12.5), near the pool built at the start of the test.
        FishingHook hook = new FishingHook(world.player(-15, 0, 15), world.level, 0, 0);
        hook.m_6034_(-14.5, 0, -12.5);
        world.level.m_7967_(hook);
        // The earlier catch already left f_42526_ drops, so the count before the hook goes is kept
        // and exactly one more is expected after it is gone.
        int cod = world.drops(Items.f_42526_).size();
        assertTrue(world.tickUntil(400, () -> !hook.m_6084_()));
        assertEquals(cod + 1, world.drops(Items.f_42526_).size());

        // A third eagle far from the pool and pen must leave the ground and rise above y 1 within
        // 400 ticks, then an f_42402_ must be dropped within 6000 more.
        BaldEagleEntity flier = world.spawn(ModEntities.BALD_EAGLE.get(), 40.5, 0, 40.5);
        assertTrue(world.tickUntil(400, () -> !flier.m_20096_() && flier.m_20186_() > 1.0), "takes off");
        assertTrue(world.tickUntil(6000, () -> !world.drops(Items.f_42402_).isEmpty()));
    }

    @Test
    void buffaloTramplesCropsAndFarmlandHerdsAndFightsBack() {
        // Two f_50093_ blocks at y -1 under x 2 and x 5, with an f_50092_ block above the first,
        // lie on the straight path from x 0.5 to the target x 9.5.
        world.level.m_46597_(new BlockPos(2, 0, 0), Blocks.f_50092_.m_49966_());
        world.level.m_46597_(new BlockPos(2, -1, 0), Blocks.f_50093_.m_49966_());
        world.level.m_46597_(new BlockPos(5, -1, 0), Blocks.f_50093_.m_49966_());
        BuffaloEntity walker = world.spawn(ModEntities.BUFFALO.get(), 0.5, 0, 0.5);
        walker.m_21573_().m_26519_(9.5, 0, 0.5, 1.0);
        world.tick(60);
        // After 60 ticks the f_50092_ block must read f_50016_ and both f_50093_ blocks f_50493_,
        // while (7, -1, 0), which the test never set, must still read f_152481_.
        assertSame(Blocks.f_50016_, world.level.m_8055_(new BlockPos(2, 0, 0)).m_60734_());
        assertSame(Blocks.f_50493_, world.level.m_8055_(new BlockPos(2, -1, 0)).m_60734_());
        assertSame(Blocks.f_50493_, world.level.m_8055_(new BlockPos(5, -1, 0)).m_60734_());
        assertSame(Blocks.f_152481_, world.level.m_8055_(new BlockPos(7, -1, 0)).m_60734_());

        BuffaloEntity other = world.spawn(ModEntities.BUFFALO.get(), 9.5, 0, 8.5);
        BuffaloEntity third = world.spawn(ModEntities.BUFFALO.get(), 9.5, 0, 12.5);
        // The new buffalo stand 8 and 12 blocks along z from the walker's target; the walker must
        // come within 4 blocks of the nearer one in 100 ticks.
        assertTrue(world.tickUntil(100, () -> walker.m_20270_(other) < 4.0));

        Player player = world.player(12.5, 0, 6.5);
        // Only other is hit, for 1.0 damage from a source built for the player; after a single
        // tick all three must target that player, and within 200 ticks the player's health must
        // fall below 20.
        other.m_6469_(world.level.m_269111_().m_269075_(player), 1.0F);
        world.tick(1);
        for (Mob buffalo : List.of(walker, other, third)) {
            assertSame(player, buffalo.m_5448_());
        }
        assertTrue(world.tickUntil(200, () -> player.m_21223_() < 20.0F));

        // The outer buffalo at x 92.5 and 108.5 each stand on a spot passed to world.pool, and
        // between starts at 100.5, exactly 8 blocks from each; it passes only by moving more than
        // 4 blocks along x, toward one of them.
        world.pool(108, 0, 108, 0, 0);
        world.pool(92, 0, 92, 0, 0);
        world.spawn(ModEntities.BUFFALO.get(), 108.5, 0, 0.5);
        world.spawn(ModEntities.BUFFALO.get(), 92.5, 0, 0.5);
        BuffaloEntity between = world.spawn(ModEntities.BUFFALO.get(), 100.5, 0, 0.5);
        assertTrue(world.tickUntil(40, () -> Math.abs(between.m_20185_() - 100.5) > 4.0), "keeps to one of the penned buffalo");

        BuffaloEntity cow = world.spawn(ModEntities.BUFFALO.get(), 40.5, 0, 0.5);
        BuffaloEntity bull = world.spawn(ModEntities.BUFFALO.get(), 42.5, 0, 0.5);
        // Two f_42405_ in hand, one for each m_6096_ call on cow and bull; within 200 ticks a
        // third BuffaloEntity must appear in cow's box grown by 8 blocks.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42405_, 2));
        cow.m_6096_(player, InteractionHand.MAIN_HAND);
        bull.m_6096_(player, InteractionHand.MAIN_HAND);
        assertTrue(world.tickUntil(200, () -> world.level.m_45976_(BuffaloEntity.class, cow.m_20191_().m_82400_(8)).size() == 3));
    }

    @Test
    void goldenRetrieversChaseEachOtherAndTamedOnesHaveTheirOwnersPups() {
        GoldenRetrieverEntity dog = world.spawn(ModEntities.GOLDEN_RETRIEVER.get(), 0.5, 0, 0.5);
        GoldenRetrieverEntity other = world.spawn(ModEntities.GOLDEN_RETRIEVER.get(), 6.5, 0, 0.5);
        // The dog starts 6 blocks from the other; chases moves the other each check toward (0.5,
        // 0.5), and the dog must stride more than 0.35 per tick for 20 checks running.
        assertTrue(chases(world, dog, other, 0.35, 0.5, 0.5), "runs at play speed");

        world.pool(100, 0, 102, 2, 0);
        Player player = world.player(101.5, 0, 1.5);
        GoldenRetrieverEntity mother = world.spawn(ModEntities.GOLDEN_RETRIEVER.get(), 100.5, 0, 0.5);
        GoldenRetrieverEntity father = world.spawn(ModEntities.GOLDEN_RETRIEVER.get(), 102.5, 0, 2.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42579_, 4));
        // Four calls, two per dog, against the four-item stack; both dogs must then report
        // m_27593_.
        for (GoldenRetrieverEntity parent : List.of(mother, father, mother, father)) {
            parent.m_6096_(player, InteractionHand.MAIN_HAND);
        }
        assertTrue(mother.m_27593_() && father.m_27593_());
        // The owner is discarded before the pup arrives, yet the pup found below must still be
        // tame and owned by that same player object.
        player.m_142687_(Entity.RemovalReason.DISCARDED); // the owner leaves
        assertTrue(world.tickUntil(200, () -> world.level.m_45976_(GoldenRetrieverEntity.class, mother.m_20191_().m_82400_(8)).size() == 3));
        // The pup is the first of the three retrievers near the mother for which m_6162_ holds.
        GoldenRetrieverEntity pup = world.level.m_45976_(GoldenRetrieverEntity.class, mother.m_20191_().m_82400_(8)).stream()
                .filter(GoldenRetrieverEntity::m_6162_).findFirst().orElseThrow();
        assertTrue(pup.isTame() && pup.isOwnedBy(player));

        world.pool(200, 0, 202, 2, 0);
        GoldenRetrieverEntity retriever = world.spawn(ModEntities.GOLDEN_RETRIEVER.get(), 200.5, 0, 0.5);
        ManedWolfEntity wolf = world.spawn(ModEntities.MANED_WOLF.get(), 202.5, 0, 2.5);
        // Both animals get m_27595_ with the same player but are never fed, so after 200 ticks
        // only the two of them may stand within 8 blocks.
        retriever.m_27595_(player);
        wolf.m_27595_(player);
        world.tick(200);
        assertEquals(2, world.level.m_45976_(Animal.class, retriever.m_20191_().m_82400_(8)).size(), "no pup of two kinds");
    }

    /** Keeps the playmate 6 blocks from the chaser, towards (x, z); gives whether the chaser runs faster than the speed for 20 ticks in a row. */
    static boolean chases(TestWorld world, Entity chaser, Entity playmate, double speed, double x, double z) {
        // run is an array so the lambda can keep the streak between checks; tickUntil is given at
        // most 3000 ticks.
        int[] run = {0};
        return world.tickUntil(3000, () -> {
            // Example: a chaser at (6.5, y, 0.5) heading for (0.5, 0.5) gives (-6, 0, 0),
            // normalised and scaled back to 6, so the playmate goes to (0.5, y, 0.5), in the
            // chaser's path yet 6 blocks ahead and at the chaser's height.
            Vec3 toward = new Vec3(x - chaser.m_20185_(), 0, z - chaser.m_20189_()).m_82541_().m_82490_(6.0);
            playmate.m_6034_(chaser.m_20185_() + toward.f_82479_, chaser.m_20186_(), chaser.m_20189_() + toward.f_82481_);
            // Any check whose stride is not above speed resets the streak to 0, so only 20 fast
            // strides in a row end the wait.
            run[0] = stride(chaser) > speed ? run[0] + 1 : 0;
            return run[0] >= 20;
        });
    }

    @Test
    void manedWolfScaresHuntsHowlsAndDigs() {
        ManedWolfEntity wolf = world.spawn(ModEntities.MANED_WOLF.get(), 0.5, 0, 0.5);
        // The bone item starts half a block below y 0 with m_20242_(true); within 2 ticks next to
        // the wolf its y must be above 0.
        ItemEntity bone = new ItemEntity(world.level, 0.5, -0.5, 0.5, new ItemStack(Items.f_42500_));
        bone.m_20242_(true);
        world.level.m_7967_(bone);
        world.tick(2);
        assertTrue(bone.m_20186_() > 0.0, "the buried bone pops up");

        BuffaloEntity buffalo = world.spawn(ModEntities.BUFFALO.get(), 3.5, 0, 0.5);
        // The buffalo 3 blocks from the wolf must reach an m_20184_().m_165925_() above 0.5 within
        // 3000 ticks; its health is checked later to show it was never hurt.
        assertTrue(world.tickUntil(3000, () -> buffalo.m_20184_().m_165925_() > 0.5), "scared away");

        Rabbit rabbit = world.spawn(EntityType.f_20517_, 2.5, 0, 2.5);
        assertTrue(world.tickUntil(600, () -> !rabbit.m_6084_()));
        world.pool(34, 0, 38, 4, 0);
        wolf.m_6034_(35.5, 0, 2.5);
        Chicken chicken = world.spawn(EntityType.f_20555_, 37.5, 0, 2.5);
        // No targeting of the chicken for 1000 ticks, then its death within 400 more: a 60-second
        // timer at 20 ticks a second is 1200 ticks, which falls between those two marks counted
        // from the rabbit's death.
        assertFalse(world.tickUntil(1000, () -> wolf.m_5448_() == chicken), "fed: no hunt for 60 seconds");
        assertTrue(world.tickUntil(400, () -> !chicken.m_6084_()), "hungry again once the timer runs out");
        Chicken next = world.spawn(EntityType.f_20555_, 37.5, 0, 2.5);
        // Setting health to 10 must make the wolf target a fresh chicken within 40 ticks, even
        // though the feeding timer was just running.
        wolf.m_21153_(10.0F);
        assertTrue(world.tickUntil(40, () -> wolf.m_5448_() == next), "hurt: hunts at once");
        // The buffalo keeps full health, so the wolf never attacked it.
        assertEquals(buffalo.m_21233_(), buffalo.m_21223_());

        Wolf vanilla = world.spawn(EntityType.f_20499_, 30.5, 0, 0.5);
        ManedWolfEntity pack = world.spawn(ModEntities.MANED_WOLF.get(), 26.5, 0, 0.5);
        ManedWolfEntity caller = world.spawn(ModEntities.MANED_WOLF.get(), 28.5, 0, 0.5);
        world.tick(300);
        assertEquals(0, howls().size(), "no howl by day");
        // No f_12620_ sound was recorded in the 300 ticks before world.level.m_8615_(14000), and
        // at least 3 must be recorded within 1000 ticks after it.
        world.level.m_8615_(14000);
        assertTrue(world.tickUntil(1000, () -> howls().size() >= 3));
        // A howl counts as the vanilla wolf's when its recorded position lies within a squared
        // distance of 1.0E-9 of that wolf's position, that is, at the same point.
        assertTrue(howls().stream().anyMatch(at -> at.m_82546_(vanilla.m_20182_()).m_82556_() < 1.0E-9), "the wolf howls back");
        assertTrue(pack.m_6084_() && caller.m_6084_());
    }

    /** How far the entity went across the ground in the last tick. */
    static double stride(Entity entity) {
        // Uses only x and z, so rising or falling does not count; moving from (0, 0) to (0.3, 0.4)
        // gives 0.5.
        return Math.hypot(entity.m_20185_() - entity.f_19854_, entity.m_20189_() - entity.f_19856_);
    }

    private List<Vec3> howls() {
        // Positions of all recorded sounds whose key is the same object as SoundEvents.f_12620_,
        // compared with ==, in the order playedSounds holds them.
        return world.level.playedSounds.stream().filter(s -> s.getKey() == SoundEvents.f_12620_).map(Map.Entry::getValue).toList();
    }

    @Test
    void riverDolphinLeapsBringsGiftsAndChases() {
        world.pool(0, 0, 40, 40, 1);
        RiverDolphinEntity leaper = world.spawn(ModEntities.RIVER_DOLPHIN.get(), 20.5, 0, 20.5);
        world.player(-10.5, 0, 0.5).m_20329_(leaper); // ridden, it swims nowhere by itself: only a leap lifts it
        // lastY is updated on every check after the comparison, so each check compares height with
        // the check before; a rise of 0.69 or more in one check ends the wait.
        double[] lastY = {leaper.m_20186_()};
        assertTrue(world.tickUntil(4000, () -> {
            boolean leapt = leaper.m_20186_() - lastY[0] >= 0.69;
            lastY[0] = leaper.m_20186_();
            return leapt;
        }), "leaps up 0.7 (less 0.005 of sinking) in a tick");

        // Two dolphins 4 blocks apart in the pool; the first must move faster than 1.5 per tick
        // for 20 checks running while its playmate is kept 6 blocks ahead toward (20.5, 20.5).
        RiverDolphinEntity dolphin = world.spawn(ModEntities.RIVER_DOLPHIN.get(), 10.5, 0, 10.5);
        RiverDolphinEntity other = world.spawn(ModEntities.RIVER_DOLPHIN.get(), 14.5, 0, 10.5);
        assertTrue(chases(world, dolphin, other, 1.5, 20.5, 20.5), "swims at chase speed");

        world.pool(100, 100, 140, 140, 1);
        // The dolphin spawns 8 blocks from the player's spot; within 400 ticks any of the five
        // gift items must be dropped, and every such drop must lie within 3.5 of the player.
        world.spawn(ModEntities.RIVER_DOLPHIN.get(), 128.5, 0, 120.5);
        Player player = world.player(120.5, 0, 120.5);
        List<Item> gifts = List.of(Items.f_42526_, Items.f_42527_, Items.f_42715_, Items.f_42696_, Items.f_42500_);
        assertTrue(world.tickUntil(400, () -> gifts.stream().anyMatch(g -> !world.drops(g).isEmpty())));
        assertTrue(gifts.stream().flatMap(g -> world.drops(g).stream()).allMatch(gift -> gift.m_20270_(player) < 3.5F), "beside the player");
    }

    @Test
    void seaButterflyAndSeaSlugLeaveTrailsThatTurnBackIntoWater() throws InterruptedException {
        world.pool(0, 0, 40, 40, 4);
        // Map.of gives no fixed order, so either creature may go first; the first stays in the
        // same world while the second is checked, and the scan matches only the current trail
        // block.
        Map<EntityType<?>, Block> trails = Map.of(ModEntities.SEA_BUTTERFLY.get(), Blocks.f_50386_, ModEntities.SEA_SLUG.get(), Blocks.f_50141_);
        for (Map.Entry<EntityType<?>, Block> trail : trails.entrySet()) {
            world.spawn(trail.getKey(), 20.5, 2, 20.5);
            BlockPos[] placed = {null};
            assertTrue(world.tickUntil(1000, () -> {
                // Scans every position from (0, 0, 0) to (40, 3, 40) on each check and keeps
                // overwriting placed, so it ends on the last trail block found in scan order.
                for (BlockPos pos : BlockPos.m_121940_(new BlockPos(0, 0, 0), new BlockPos(40, 3, 40))) {
                    if (world.level.m_8055_(pos).m_60713_(trail.getValue())) {
                        placed[0] = pos;
                    }
                }
                return placed[0] != null;
            }));
            // Waits 2100 ms of wall-clock time, not game ticks, then ticks once; the found trail
            // block must then be f_49990_.
            Thread.sleep(2100);
            world.tick(1);
            assertSame(Blocks.f_49990_, world.level.m_8055_(placed[0]).m_60734_());
        }
    }

    @Test
    void sealSuffersOnLandBreathesUnderWaterAndSeeksWaterWhenBurning() {
        // This seal is spawned before the pool is built, at x -10.5, away from the water.
        SealEntity ashore = world.spawn(ModEntities.SEAL.get(), -10.5, 0, 0.5);
        world.pool(0, 0, 40, 40, 4);
        SealEntity swimmer = world.spawn(ModEntities.SEAL.get(), 20.5, 1, 20.5);
        RiverDolphinEntity dolphin = world.spawn(ModEntities.RIVER_DOLPHIN.get(), 24.5, 1, 20.5);
        world.tick(200);
        // Health is exactly 20 after 200 ticks and below 20 two ticks later, so the first damage
        // on land comes between those two points.
        assertEquals(20.0F, ashore.m_21223_());
        world.tick(2);
        assertTrue(ashore.m_21223_() < 20.0F);
        world.tick(1000);
        // After 1000 more ticks both the seal and the dolphin in the pool must still be at full
        // health.
        assertTrue(swimmer.m_21223_() == swimmer.m_21233_() && dolphin.m_21223_() == dolphin.m_21233_());

        // Water from x -25 to -21 lies 4 blocks from the seal at -17.5; after m_20254_(5), within
        // 40 ticks it must report m_20069_ with m_6060_ false.
        world.fill(Blocks.f_49990_, -25, 0, -1, -21, 0, 1);
        SealEntity burning = world.spawn(ModEntities.SEAL.get(), -17.5, 0, 0.5);
        burning.m_20254_(5);
        assertTrue(world.tickUntil(40, () -> burning.m_20069_() && !burning.m_6060_()));
    }

    @Test
    void sealsFedATemptItemBreed() {
        Player player = world.player(1.5, 0, 3.5);
        SealEntity seal = world.spawn(ModEntities.SEAL.get(), 0.5, 0, 0.5);
        SealEntity mate = world.spawn(ModEntities.SEAL.get(), 2.5, 0, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_41910_));
        // An f_41910_ must give PASS and leave the seal without m_27593_.
        assertEquals(InteractionResult.PASS, seal.m_6096_(player, InteractionHand.MAIN_HAND));
        assertFalse(seal.m_27593_());
        // Two f_42527_, one per seal; they then report m_27593_ without being tamed, and a third
        // seal, one with m_6162_, must appear within 200 ticks.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42527_, 2));
        seal.m_6096_(player, InteractionHand.MAIN_HAND);
        mate.m_6096_(player, InteractionHand.MAIN_HAND);
        assertTrue(seal.m_27593_() && mate.m_27593_());
        assertFalse(seal.isTame());
        assertTrue(world.tickUntil(200, () -> world.level.m_45976_(SealEntity.class, seal.m_20191_().m_82400_(8)).size() == 3));
        assertTrue(world.level.m_45976_(SealEntity.class, seal.m_20191_().m_82400_(8)).stream().anyMatch(SealEntity::m_6162_));
    }

    @Test
    void hippogriffTakesOnlyRawRabbitToTameThenBreedsForItsOwner() {
        Player player = world.player(1.5, 0, 3.5);
        HippogriffEntity hippogriff = world.spawn(ModEntities.HIPPOGRIFF.get(), 0.5, 0, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42698_));
        // f_42698_ gives PASS and does not tame; the first of two f_42697_ tames it with the
        // player's m_20148_ as owner, and the second gives SUCCESS again and turns on m_27593_.
        assertEquals(InteractionResult.PASS, hippogriff.m_6096_(player, InteractionHand.MAIN_HAND));
        assertFalse(hippogriff.m_21824_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42697_, 2));
        assertEquals(InteractionResult.SUCCESS, hippogriff.m_6096_(player, InteractionHand.MAIN_HAND));
        assertTrue(hippogriff.m_21824_());
        assertEquals(player.m_20148_(), hippogriff.m_21805_());
        assertEquals(InteractionResult.SUCCESS, hippogriff.m_6096_(player, InteractionHand.MAIN_HAND));
        assertTrue(hippogriff.m_27593_());
    }

    @Test
    void horsesFedGoldenApplesHaveAFoalAndAnEmptyHandMountsAHorseThatThenStandsStill() {
        world.pool(0, 0, 0, 2, 0);
        Player player = world.player(0.5, 0, 1.5);
        KelpieHorseEntity kelpie = world.spawn(ModEntities.KELPIE_HORSE.get(), 0.5, 0, 0.5);
        KelpieHorseEntity mate = world.spawn(ModEntities.KELPIE_HORSE.get(), 0.5, 0, 2.5);
        // A newly spawned kelpie must already report m_6040_, m_30614_ and m_6741_, before any
        // item is given.
        assertTrue(kelpie.m_6040_());
        assertTrue(kelpie.m_30614_() && kelpie.m_6741_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42436_, 2));
        assertEquals(InteractionResult.SUCCESS, kelpie.m_6096_(player, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.SUCCESS, mate.m_6096_(player, InteractionHand.MAIN_HAND));
        assertTrue(world.tickUntil(200, () -> world.level.m_45976_(KelpieHorseEntity.class, kelpie.m_20191_().m_82400_(8)).size() == 3));

        KelpieHorseEntity ridden = world.spawn(ModEntities.KELPIE_HORSE.get(), 10.5, 0, 0.5);
        // An empty-handed player at the horse's spot gets CONSUME and ends up riding it, so
        // m_20160_ is true.
        assertEquals(InteractionResult.CONSUME, ridden.m_6096_(world.player(10.5, 0, 0.5), InteractionHand.MAIN_HAND));
        assertTrue(ridden.m_20160_());
        // A player 6 blocks away holds an f_42436_; after 40 ticks the ridden horse's x must still
        // be exactly 10.5.
        world.player(16.5, 0, 0.5).m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42436_));
        world.tick(40);
        assertEquals(10.5, ridden.m_20185_());
    }

    @Test
    void temptItemsDrawTheirCreaturesAndOtherItemsDoNot() {
        // beside gives the longest streak, of 300 ticks, within 3.5 blocks of the player: 100 or
        // more means the creature stayed, any positive count that it came near at least once, and
        // 0 that it never did.
        assertTrue(beside(ModEntities.GOLDEN_RETRIEVER.get(), 0, Items.f_42579_) >= 100);
        assertTrue(beside(ModEntities.GOLDEN_RETRIEVER.get(), 0, Items.f_42398_) < 100, "it only wanders");
        assertTrue(beside(ModEntities.BUFFALO.get(), 0, Items.f_42405_) >= 100);
        assertEquals(0, beside(ModEntities.BUFFALO.get(), 0, Items.f_42398_));
        // The kelpie starts 4 blocks up and must still reach the player within the 300 ticks.
        assertTrue(beside(ModEntities.KELPIE_HORSE.get(), 4, Items.f_42436_) > 0, "lands and walks over");
        assertTrue(beside(ModEntities.SLEIPNIR_HORSE.get(), 0, Items.f_42436_) > 0);
        assertEquals(0, beside(ModEntities.SLEIPNIR_HORSE.get(), 0, Items.f_42677_));
    }

    /** The most ticks in a row, of 300, that a creature spawned 6 blocks from a player holding the item spends beside the player. */
    static int beside(EntityType<?> type, double y, Item held) {
        // A fresh world per call keeps each creature clear of other tests' entities.
        TestWorld world = new TestWorld();
        Entity creature = world.spawn(type, 0.5, y, 0.5);
        Player player = world.player(6.5, 0, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
        int near = 0;
        int most = 0;
        for (int tick = 0; tick < 300; tick++) {
            world.tick(1);
            // The streak resets on any tick farther than 3.5 blocks; the creature starts 6 blocks
            // away, so early ticks count 0 until it moves in.
            near = creature.m_20270_(player) < 3.5F ? near + 1 : 0;
            most = Math.max(most, near);
        }
        return most;
    }
}
