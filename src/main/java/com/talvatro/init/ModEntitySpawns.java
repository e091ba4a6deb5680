/*
 * Sets a spawn placement for eleven of the entity types in ModEntities. The land types, the
 * hybrids and the eagle use SpawnPlacements.Type.ON_GROUND, and the four aquatic types use
 * IN_WATER. Every entry uses the MOTION_BLOCKING_NO_LEAVES heightmap and a predicate that always
 * returns true. The code therefore adds no condition of its own beyond the placement type and
 * heightmap. Because registerSpawns calls get() on each RegistryObject, it must run after entity
 * registration has finished.
 */
package com.talvatro.init;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Holds no state. Its one static method writes into SpawnPlacements' static table, so the effect
 * applies to the whole game rather than to an instance.
 */
public class ModEntitySpawns {
    
    /**
     * The eleven calls share one shape: the entity type from get(), a placement type, a heightmap,
     * and a predicate (type, world, reason, pos, random) that ignores its arguments and returns
     * true. To limit where one creature spawns, replace its lambda with a check on those
     * arguments. Each get() throws if the entity type is not yet registered.
     */
    public static void registerSpawns() {
        // Tierra - Búfalo
        SpawnPlacements.m_21754_(ModEntities.BUFFALO.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, world, reason, pos, random) -> true);
        
        // Tierra - Golden Retriever
        SpawnPlacements.m_21754_(ModEntities.GOLDEN_RETRIEVER.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, world, reason, pos, random) -> true);
        
        // Tierra - Lobo Crinado
        SpawnPlacements.m_21754_(ModEntities.MANED_WOLF.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, world, reason, pos, random) -> true);
        
        // Híbridos - Hipogrifo
        SpawnPlacements.m_21754_(ModEntities.HIPPOGRIFF.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, world, reason, pos, random) -> true);
        
        // Híbridos - Kelpie
        SpawnPlacements.m_21754_(ModEntities.KELPIE_HORSE.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, world, reason, pos, random) -> true);
        
        // Híbridos - Sleipnir
        SpawnPlacements.m_21754_(ModEntities.SLEIPNIR_HORSE.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, world, reason, pos, random) -> true);
        
        // Aves - Águila Calva
        SpawnPlacements.m_21754_(ModEntities.BALD_EAGLE.get(), 
            SpawnPlacements.Type.ON_GROUND, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, world, reason, pos, random) -> true);
        
        // Marinos - Foca
        SpawnPlacements.m_21754_(ModEntities.SEAL.get(), 
            SpawnPlacements.Type.IN_WATER, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, world, reason, pos, random) -> true);
        
        // Marinos - Delfín de Río
        SpawnPlacements.m_21754_(ModEntities.RIVER_DOLPHIN.get(), 
            SpawnPlacements.Type.IN_WATER, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, world, reason, pos, random) -> true);
        
        // Marinos - Babosa Marina
        SpawnPlacements.m_21754_(ModEntities.SEA_SLUG.get(), 
            SpawnPlacements.Type.IN_WATER, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, world, reason, pos, random) -> true);
        
        // Marinos - Mariposa Marina
        SpawnPlacements.m_21754_(ModEntities.SEA_BUTTERFLY.get(), 
            SpawnPlacements.Type.IN_WATER, 
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 
            (type, world, reason, pos, random) -> true);
    }
}
