/*
 * Adds groups of mod items to four of the game's built-in creative tabs while those tabs are being
 * built. For each build event it compares the event's tab key with four CreativeModeTabs constants
 * and, on a match, passes that group's items to the event through m_246326_. Each item comes from
 * ModItems through get(), so the item registry must already be filled when the event fires.
 */
package com.talvatro.init;

import com.talvatro.TalvaTro;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge posts BuildCreativeModeTabContentsEvent on the mod event bus, so the MOD bus must be named
 * here; on the default bus the handler would never be called.
 */
@Mod.EventBusSubscriber(modid = TalvaTro.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCreativeTabVanilla {

    @SubscribeEvent
    public static void addItemsToCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // The keys are compared with ==, which works because each CreativeModeTabs key is a single
        // shared instance. The four checks are separate ifs, but the key is fixed for one event,
        // so at most one block runs per call.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.m_246326_(ModItems.BUFFALO_SPAWN_EGG.get());
            event.m_246326_(ModItems.GOLDEN_RETRIEVER_SPAWN_EGG.get());
            event.m_246326_(ModItems.MANED_WOLF_SPAWN_EGG.get());
            event.m_246326_(ModItems.BALD_EAGLE_SPAWN_EGG.get());
            event.m_246326_(ModItems.HIPPOGRIFF_SPAWN_EGG.get());
            event.m_246326_(ModItems.KELPIE_HORSE_SPAWN_EGG.get());
            event.m_246326_(ModItems.SLEIPNIR_HORSE_SPAWN_EGG.get());
            event.m_246326_(ModItems.RIVER_DOLPHIN_SPAWN_EGG.get());
            event.m_246326_(ModItems.SEA_BUTTERFLY_SPAWN_EGG.get());
            event.m_246326_(ModItems.SEA_SLUG_SPAWN_EGG.get());
        }
        if (event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.m_246326_(ModItems.BUFFALO_MEAT.get());
            event.m_246326_(ModItems.SEA_SLUG_GEL.get());
            event.m_246326_(ModItems.SEAL_BLUBBER.get());
        }
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.m_246326_(ModItems.CANINE_TOOTH.get());
            event.m_246326_(ModItems.CURSED_HORSE_SHOE.get());
            event.m_246326_(ModItems.DOLPHIN_SKIN.get());
            event.m_246326_(ModItems.HIPPOGRIFF_FEATHER.get());
            event.m_246326_(ModItems.PEARLESCENT_DUST.get());
        }
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(ModItems.CHEWED_TENNIS_BALL.get());
            event.m_246326_(ModItems.EAGLE_EYE_GEM.get());
            event.m_246326_(ModItems.ETHEREAL_HORSE_HOOF.get());
        }
    }
}
