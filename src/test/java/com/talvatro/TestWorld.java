package com.talvatro;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModLoader;

/** A stand-in world with the mod loaded, as the tests set it up. */
final class TestWorld {
    final ServerLevel level = new ServerLevel();

    TestWorld() {
        // The mod is loaded here, before any spawn, fill or tick on this world.
        ModLoader.load();
    }

    <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    Player player(double x, double y, double z) {
        Player player = new Player(level);
        player.m_6034_(x, y, z);
        level.m_7967_(player);
        return player;
    }

    void fill(Block block, int x1, int y1, int z1, int x2, int y2, int z2) {
        // Corners are inclusive and may come in either order: (0,0,0) to (1,0,2) sets 6 blocks.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(x1, y1, z1), new BlockPos(x2, y2, z2))) {
            level.m_46597_(pos, block.m_49966_());
        }
    }

    /** Water from y 0 to depth - 1 (none for 0) between the corners, inside a wall too high to step over and too thick to skip. */
    void pool(int x1, int z1, int x2, int z2, int depth) {
        // The wall box also fills the inside, so it must come first. Depth 2 on (0,0)-(3,3) gives
        // a wall at -2..5 and y 0..7, with water at y 0..1.
        fill(Blocks.f_50493_, x1 - 2, 0, z1 - 2, x2 + 2, depth + 5, z2 + 2);
        if (depth > 0) {
            fill(Blocks.f_49990_, x1, 0, z1, x2, depth - 1, z2);
        }
        fill(Blocks.f_50016_, x1, depth, z1, x2, depth + 5, z2);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.m_8793_(() -> true);
        }
    }

    /** Ticks until the condition holds after a tick, at most that many ticks; gives whether it held. */
    boolean tickUntil(int maxTicks, BooleanSupplier condition) {
        for (int i = 0; i < maxTicks; i++) {
            // The check runs after the tick, so a condition that already holds still costs one
            // tick, and 0 gives false without checking.
            tick(1);
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    List<ItemEntity> drops(Item item) {
        // Only drops within 1000 blocks sideways and between y -100 and 100 are counted.
        return level.m_6443_(ItemEntity.class, new AABB(-1000, -100, -1000, 1000, 100, 1000), e -> e.m_32055_().m_150930_(item));
    }
}
