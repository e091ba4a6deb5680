/*
 * Declares twelve entity types as DeferredRegister entries under the mod id. Each is built from a
 * constructor reference, a MobCategory, and the builder calls m_20699_ and m_20712_. Other code
 * reads the RegistryObject fields: ModItems passes them to spawn eggs and ModEntitySpawns calls
 * get() on them. Those uses work only once ENTITIES has been registered on the mod event bus and
 * entity registration has run.
 */
package com.talvatro.init;

import com.talvatro.TalvaTro;
import com.talvatro.entity.BaldEagleEntity;
import com.talvatro.entity.BuffaloEntity;
import com.talvatro.entity.ChewedTennisBallEntity;
import com.talvatro.entity.GoldenRetrieverEntity;
import com.talvatro.entity.HippogriffEntity;
import com.talvatro.entity.KelpieHorseEntity;
import com.talvatro.entity.ManedWolfEntity;
import com.talvatro.entity.RiverDolphinEntity;
import com.talvatro.entity.SeaButterflyEntity;
import com.talvatro.entity.SeaSlugEntity;
import com.talvatro.entity.SealEntity;
import com.talvatro.entity.SleipnirHorseEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registry handles and has no methods, so the class does nothing until something
 * reads ENTITIES or one of its fields.
 */
public class ModEntities {
    
    /**
     * Keyed to ForgeRegistries.ENTITY_TYPES, so each name passed to register becomes an id of the
     * form modid:name. DeferredRegister rejects the same name registered twice.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, TalvaTro.MOD_ID);
    
    /**
     * The supplier is called only when the registry event fires, so no entity class is built when
     * the class loads. The string given to m_20712_ repeats the register name as modid:buffalo,
     * and every entry here follows that pattern. Renaming an entity therefore means changing both
     * strings.
     */
    public static final RegistryObject<EntityType<BuffaloEntity>> BUFFALO = ENTITIES.register("buffalo",
        () -> EntityType.Builder.m_20704_(BuffaloEntity::new, MobCategory.CREATURE)
            .m_20699_(1.4f, 1.4f)
            .m_20712_(new ResourceLocation(TalvaTro.MOD_ID, "buffalo").toString()));
    
    public static final RegistryObject<EntityType<GoldenRetrieverEntity>> GOLDEN_RETRIEVER = ENTITIES.register("golden_retriever",
        () -> EntityType.Builder.m_20704_(GoldenRetrieverEntity::new, MobCategory.CREATURE)
            .m_20699_(0.8f, 0.85f)
            .m_20712_(new ResourceLocation(TalvaTro.MOD_ID, "golden_retriever").toString()));
    
    public static final RegistryObject<EntityType<ManedWolfEntity>> MANED_WOLF = ENTITIES.register("maned_wolf",
        () -> EntityType.Builder.m_20704_(ManedWolfEntity::new, MobCategory.CREATURE)
            .m_20699_(0.6f, 0.85f)
            .m_20712_(new ResourceLocation(TalvaTro.MOD_ID, "maned_wolf").toString()));
    
    public static final RegistryObject<EntityType<BaldEagleEntity>> BALD_EAGLE = ENTITIES.register("bald_eagle",
        () -> EntityType.Builder.m_20704_(BaldEagleEntity::new, MobCategory.CREATURE)
            .m_20699_(0.6f, 0.6f)
            .m_20712_(new ResourceLocation(TalvaTro.MOD_ID, "bald_eagle").toString()));
    
    public static final RegistryObject<EntityType<HippogriffEntity>> HIPPOGRIFF = ENTITIES.register("hippogriff",
        () -> EntityType.Builder.m_20704_(HippogriffEntity::new, MobCategory.CREATURE)
            .m_20699_(1.2f, 1.5f)
            .m_20712_(new ResourceLocation(TalvaTro.MOD_ID, "hippogriff").toString()));
    
    public static final RegistryObject<EntityType<KelpieHorseEntity>> KELPIE_HORSE = ENTITIES.register("kelpie_horse",
        () -> EntityType.Builder.m_20704_(KelpieHorseEntity::new, MobCategory.CREATURE)
            .m_20699_(1.4f, 1.6f)
            .m_20712_(new ResourceLocation(TalvaTro.MOD_ID, "kelpie_horse").toString()));
    
    public static final RegistryObject<EntityType<SleipnirHorseEntity>> SLEIPNIR_HORSE = ENTITIES.register("sleipnir_horse",
        () -> EntityType.Builder.m_20704_(SleipnirHorseEntity::new, MobCategory.CREATURE)
            .m_20699_(1.4f, 1.6f)
            .m_20712_(new ResourceLocation(TalvaTro.MOD_ID, "sleipnir_horse").toString()));
    
    /**
     * This is the first type placed in WATER_CREATURE instead of CREATURE, as are SEA_BUTTERFLY,
     * SEA_SLUG and SEAL. These four are the types that ModEntitySpawns gives the IN_WATER
     * placement.
     */
    public static final RegistryObject<EntityType<RiverDolphinEntity>> RIVER_DOLPHIN = ENTITIES.register("river_dolphin",
        () -> EntityType.Builder.m_20704_(RiverDolphinEntity::new, MobCategory.WATER_CREATURE)
            .m_20699_(1.2f, 0.6f)
            .m_20712_(new ResourceLocation(TalvaTro.MOD_ID, "river_dolphin").toString()));
    
    public static final RegistryObject<EntityType<SeaButterflyEntity>> SEA_BUTTERFLY = ENTITIES.register("sea_butterfly",
        () -> EntityType.Builder.m_20704_(SeaButterflyEntity::new, MobCategory.WATER_CREATURE)
            .m_20699_(0.5f, 0.5f)
            .m_20712_(new ResourceLocation(TalvaTro.MOD_ID, "sea_butterfly").toString()));
    
    public static final RegistryObject<EntityType<SeaSlugEntity>> SEA_SLUG = ENTITIES.register("sea_slug",
        () -> EntityType.Builder.m_20704_(SeaSlugEntity::new, MobCategory.WATER_CREATURE)
            .m_20699_(0.6f, 0.3f)
            .m_20712_(new ResourceLocation(TalvaTro.MOD_ID, "sea_slug").toString()));
    
    /**
     * This is the only entry with an explicit <ChewedTennisBallEntity> type argument for m_20704_.
     * That argument fixes the builder's generic type instead of leaving it to inference. It is
     * also the only entry in MobCategory.MISC and the only one with the extra calls m_20702_(4)
     * and m_20717_(10). It has no spawn egg in ModItems and no entry in ModEntitySpawns.
     */
    public static final RegistryObject<EntityType<ChewedTennisBallEntity>> CHEWED_TENNIS_BALL = ENTITIES.register("chewed_tennis_ball",
        () -> EntityType.Builder.<ChewedTennisBallEntity>m_20704_(ChewedTennisBallEntity::new, MobCategory.MISC)
            .m_20699_(0.25f, 0.25f)
            .m_20702_(4)
            .m_20717_(10)
            .m_20712_(new ResourceLocation(TalvaTro.MOD_ID, "chewed_tennis_ball").toString()));
    
    public static final RegistryObject<EntityType<SealEntity>> SEAL = ENTITIES.register("seal",
        () -> EntityType.Builder.m_20704_(SealEntity::new, MobCategory.WATER_CREATURE)
            .m_20699_(1.2f, 0.8f)
            .m_20712_(new ResourceLocation(TalvaTro.MOD_ID, "seal").toString()));
}
