/*
 * Maps the sea butterfly to its GeckoLib geometry, texture and animation files, each a fixed path
 * in the talvatro namespace. The entity argument is never read, so every sea butterfly renders
 * from the same assets.
 */
package com.talvatro.client.model;

import com.talvatro.TalvaTro;
import com.talvatro.entity.SeaButterflyEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SeaButterflyModel extends GeoModel<SeaButterflyEntity> {
    @Override
    public ResourceLocation getModelResource(SeaButterflyEntity object) {
        // All three paths share the sea_butterfly stem, so renaming the asset files means changing
        // each path here.
        return new ResourceLocation(TalvaTro.MOD_ID, "geo/sea_butterfly.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SeaButterflyEntity object) {
        return new ResourceLocation(TalvaTro.MOD_ID, "textures/entity/sea_butterfly.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SeaButterflyEntity animatable) {
        return new ResourceLocation(TalvaTro.MOD_ID, "animations/sea_butterfly.animation.json");
    }
}
