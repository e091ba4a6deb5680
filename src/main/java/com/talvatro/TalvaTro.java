/*
 * Boots the mod when the loader builds this @Mod class. The constructor takes the mod event bus,
 * attaches the entity and item deferred registers and the creative tabs to it, and adds two
 * listeners. setup queues spawn registration during common setup, and entityAttributeEvent gives
 * each living mod entity type its attribute set. Both listeners call ModEntities.X.get(), which
 * resolves only once the entity register is attached to the bus, so that register call must stay
 * in the constructor.
 */
package com.talvatro;

import com.talvatro.entity.BaldEagleEntity;
import com.talvatro.entity.BuffaloEntity;
import com.talvatro.entity.GoldenRetrieverEntity;
import com.talvatro.entity.HippogriffEntity;
import com.talvatro.entity.KelpieHorseEntity;
import com.talvatro.entity.ManedWolfEntity;
import com.talvatro.entity.RiverDolphinEntity;
import com.talvatro.entity.SeaButterflyEntity;
import com.talvatro.entity.SeaSlugEntity;
import com.talvatro.entity.SealEntity;
import com.talvatro.entity.SleipnirHorseEntity;
import com.talvatro.init.ModCreativeTabs;
import com.talvatro.init.ModEntities;
import com.talvatro.init.ModEntitySpawns;
import com.talvatro.init.ModItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Main mod class for Mo' Creatures Reforged.
 * Handles mod initialization and registration.
 */
@Mod(TalvaTro.MOD_ID)
public class TalvaTro {
    public static final String MOD_ID = "talvatro";
    private static final Logger LOGGER = LogManager.getLogger();

    public TalvaTro() {
        // Mod-specific bus that carries registry and lifecycle events; game events go to
        // MinecraftForge.EVENT_BUS instead, registered at the end.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register deferred registers
        ModEntities.ENTITIES.register(bus);
        // Method references let the bus infer each listener's event type from its parameter:
        // FMLCommonSetupEvent here, EntityAttributeCreationEvent next.
        bus.addListener(this::setup);
        bus.addListener(this::entityAttributeEvent);
        ModItems.ITEMS.register(bus);
        
        // Register creative tabs
        ModCreativeTabs.register(bus);

        // Register for Forge events
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        LOGGER.info("Initializing Mo' Creatures Reforged");
        // enqueueWork defers spawn registration until the parallel setup phase hands back to the
        // main thread, so it does not run concurrently with other mods' setup.
        event.enqueueWork(ModEntitySpawns::registerSpawns);
    }

    /**
     * Eleven types get attributes here, one for each living creature; the chewed tennis ball
     * projectile bound in ClientSetup has no entry. Each value is built from that entity class's
     * own createAttributes.
     */
    public void entityAttributeEvent(EntityAttributeCreationEvent event) {
        event.put(ModEntities.BALD_EAGLE.get(), BaldEagleEntity.createAttributes().m_22265_());
        event.put(ModEntities.RIVER_DOLPHIN.get(), RiverDolphinEntity.createAttributes().m_22265_());
        event.put(ModEntities.SEA_BUTTERFLY.get(), SeaButterflyEntity.createAttributes().m_22265_());
        event.put(ModEntities.SEA_SLUG.get(), SeaSlugEntity.createAttributes().m_22265_());
        event.put(ModEntities.SEAL.get(), SealEntity.createAttributes().m_22265_());
        
        // Land creatures
        event.put(ModEntities.BUFFALO.get(), BuffaloEntity.createAttributes().m_22265_());
        event.put(ModEntities.GOLDEN_RETRIEVER.get(), GoldenRetrieverEntity.createAttributes().m_22265_());
        event.put(ModEntities.MANED_WOLF.get(), ManedWolfEntity.createAttributes().m_22265_());
        event.put(ModEntities.HIPPOGRIFF.get(), HippogriffEntity.createAttributes().m_22265_());
        
        // Special horses
        event.put(ModEntities.KELPIE_HORSE.get(), KelpieHorseEntity.createAttributes().m_22265_());
        event.put(ModEntities.SLEIPNIR_HORSE.get(), SleipnirHorseEntity.createAttributes().m_22265_());
    }
}
