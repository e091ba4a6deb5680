/*
 * Tells GeckoLib where the seal's geometry, texture and animation files sit under the talvatro
 * namespace. The entity passed in is ignored, so every seal renders and animates from one asset
 * set.
 */
package com.talvatro.client.model;

import com.talvatro.TalvaTro;
import com.talvatro.entity.SealEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SealModel extends GeoModel<SealEntity> {
    @Override
    public ResourceLocation getModelResource(SealEntity object) {
        // All three paths share the seal stem, so renaming the asset files means updating each
        // one.
        return new ResourceLocation(TalvaTro.MOD_ID, "geo/seal.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SealEntity object) {
        return new ResourceLocation(TalvaTro.MOD_ID, "textures/entity/seal.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SealEntity animatable) {
        return new ResourceLocation(TalvaTro.MOD_ID, "animations/seal.animation.json");
    }
}
