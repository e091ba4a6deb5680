// Stand-in for Minecraft 1.20.1's SpawnPlacements (not the real game): placements by type.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    private static final Map<EntityType<?>, Type> DATA_BY_TYPE = new HashMap<>();

    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        // Only the placement is kept; the heightmap and predicate, which the game stores for spawn
        // checks, are dropped.
        if (DATA_BY_TYPE.putIfAbsent(type, placement) != null) {
            throw new IllegalStateException("Duplicate registration for type " + type);
        }
    }

    public static Type m_21752_(EntityType<?> type) {
        return DATA_BY_TYPE.getOrDefault(type, Type.NO_RESTRICTIONS);
    }

    public enum Type {
        ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean m_217080_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}
