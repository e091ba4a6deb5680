/*
 * Supplies GeckoLib with the golden retriever's geometry, texture and animation locations, each
 * built from the talvatro namespace and a fixed path. No method reads its entity argument, so
 * every retriever shares the same assets.
 */
package com.talvatro.client.model;

import com.talvatro.TalvaTro;
import com.talvatro.entity.GoldenRetrieverEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GoldenRetrieverModel extends GeoModel<GoldenRetrieverEntity> {
    @Override
    public ResourceLocation getModelResource(GoldenRetrieverEntity object) {
        // All three paths share the golden_retriever stem, so renaming the asset files means
        // updating each one.
        return new ResourceLocation(TalvaTro.MOD_ID, "geo/golden_retriever.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GoldenRetrieverEntity object) {
        return new ResourceLocation(TalvaTro.MOD_ID, "textures/entity/golden_retriever.png");
    }

    @Override
    public ResourceLocation getAnimationResource(GoldenRetrieverEntity animatable) {
        return new ResourceLocation(TalvaTro.MOD_ID, "animations/golden_retriever.animation.json");
    }
}
