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

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = TalvaTro.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            net.minecraft.client.renderer.entity.EntityRenderers.m_174036_(
                    ModEntities.SEA_BUTTERFLY.get(),
                    (EntityRendererProvider.Context ctx) -> new SeaButterflyRenderer(ctx));
            net.minecraft.client.renderer.entity.EntityRenderers.m_174036_(
                    ModEntities.SEA_SLUG.get(),
                    (EntityRendererProvider.Context ctx) -> new SeaSlugRenderer(ctx));
            net.minecraft.client.renderer.entity.EntityRenderers.m_174036_(
                    ModEntities.BUFFALO.get(),
                    (EntityRendererProvider.Context ctx) -> new BuffaloRenderer(ctx));
            net.minecraft.client.renderer.entity.EntityRenderers.m_174036_(
                    ModEntities.GOLDEN_RETRIEVER.get(),
                    (EntityRendererProvider.Context ctx) -> new GoldenRetrieverRenderer(ctx));
            net.minecraft.client.renderer.entity.EntityRenderers.m_174036_(
                    ModEntities.MANED_WOLF.get(),
                    (EntityRendererProvider.Context ctx) -> new ManedWolfRenderer(ctx));
            net.minecraft.client.renderer.entity.EntityRenderers.m_174036_(
                    ModEntities.HIPPOGRIFF.get(),
                    (EntityRendererProvider.Context ctx) -> new HippogriffRenderer(ctx));
            net.minecraft.client.renderer.entity.EntityRenderers.m_174036_(
                    ModEntities.KELPIE_HORSE.get(),
                    (EntityRendererProvider.Context ctx) -> new KelpieHorseRenderer(ctx));
            net.minecraft.client.renderer.entity.EntityRenderers.m_174036_(
                    ModEntities.SLEIPNIR_HORSE.get(),
                    (EntityRendererProvider.Context ctx) -> new SleipnirHorseRenderer(ctx));
            net.minecraft.client.renderer.entity.EntityRenderers.m_174036_(
                    ModEntities.RIVER_DOLPHIN.get(),
                    (EntityRendererProvider.Context ctx) -> new RiverDolphinRenderer(ctx));
            net.minecraft.client.renderer.entity.EntityRenderers.m_174036_(
                    ModEntities.BALD_EAGLE.get(),
                    (EntityRendererProvider.Context ctx) -> new BaldEagleRenderer(ctx));
            net.minecraft.client.renderer.entity.EntityRenderers.m_174036_(
                    ModEntities.SEAL.get(),
                    (EntityRendererProvider.Context ctx) -> new SealRenderer(ctx));
            // Register projectile renderer as simple thrown item renderer
            net.minecraft.client.renderer.entity.EntityRenderers.m_174036_(
                    ModEntities.CHEWED_TENNIS_BALL.get(),
                    ThrownItemRenderer::new);
        });
    }
}
