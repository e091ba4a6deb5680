/*
 * Binds a renderer to each mod entity type, on the client only. The annotation subscribes the
 * static onClientSetup to the mod bus for Dist.CLIENT alone, so the renderer classes are not
 * loaded on a dedicated server. The method queues all bindings through enqueueWork so that they
 * run on the main thread after the parallel client setup. Each call pairs a registered type from
 * ModEntities with a renderer constructor reference rather than with a ready instance.
 */
package com.talvatro.client;

import com.talvatro.TalvaTro;
import com.talvatro.client.renderer.BaldEagleRenderer;
import com.talvatro.client.renderer.BuffaloRenderer;
import com.talvatro.client.renderer.GoldenRetrieverRenderer;
import com.talvatro.client.renderer.HippogriffRenderer;
import com.talvatro.client.renderer.KelpieHorseRenderer;
import com.talvatro.client.renderer.ManedWolfRenderer;
import com.talvatro.client.renderer.RiverDolphinRenderer;
import com.talvatro.client.renderer.SeaButterflyRenderer;
import com.talvatro.client.renderer.SeaSlugRenderer;
import com.talvatro.client.renderer.SealRenderer;
import com.talvatro.client.renderer.SleipnirHorseRenderer;
import com.talvatro.init.ModEntities;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = TalvaTro.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    /**
     * Static because the annotation registers the class itself, not an instance.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // ModEntities.X.get() relies on the entity register attached in TalvaTro's
            // constructor, which runs before client setup fires.
            EntityRenderers.m_174036_(ModEntities.SEA_BUTTERFLY.get(), SeaButterflyRenderer::new);
            EntityRenderers.m_174036_(ModEntities.SEA_SLUG.get(), SeaSlugRenderer::new);
            EntityRenderers.m_174036_(ModEntities.BUFFALO.get(), BuffaloRenderer::new);
            EntityRenderers.m_174036_(ModEntities.GOLDEN_RETRIEVER.get(), GoldenRetrieverRenderer::new);
            EntityRenderers.m_174036_(ModEntities.MANED_WOLF.get(), ManedWolfRenderer::new);
            EntityRenderers.m_174036_(ModEntities.HIPPOGRIFF.get(), HippogriffRenderer::new);
            EntityRenderers.m_174036_(ModEntities.KELPIE_HORSE.get(), KelpieHorseRenderer::new);
            EntityRenderers.m_174036_(ModEntities.SLEIPNIR_HORSE.get(), SleipnirHorseRenderer::new);
            EntityRenderers.m_174036_(ModEntities.RIVER_DOLPHIN.get(), RiverDolphinRenderer::new);
            EntityRenderers.m_174036_(ModEntities.BALD_EAGLE.get(), BaldEagleRenderer::new);
            EntityRenderers.m_174036_(ModEntities.SEAL.get(), SealRenderer::new);
            // Register projectile renderer as simple thrown item renderer
            EntityRenderers.m_174036_(ModEntities.CHEWED_TENNIS_BALL.get(), ThrownItemRenderer::new);
        });
    }
}
