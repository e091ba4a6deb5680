/*
 * Gives GeckoLib the Sleipnir horse's geometry, texture and animation locations, each a fixed path
 * under the talvatro namespace. No method reads the entity argument, so every Sleipnir horse
 * shares the same set of assets.
 */
package com.talvatro.client.model;

import com.talvatro.TalvaTro;
import com.talvatro.entity.SleipnirHorseEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SleipnirHorseModel extends GeoModel<SleipnirHorseEntity> {
    @Override
    public ResourceLocation getModelResource(SleipnirHorseEntity object) {
        // The sleipnir_horse stem repeats in all three paths, so renaming the asset files means
        // editing each path here.
        return new ResourceLocation(TalvaTro.MOD_ID, "geo/sleipnir_horse.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SleipnirHorseEntity object) {
        return new ResourceLocation(TalvaTro.MOD_ID, "textures/entity/sleipnir_horse.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SleipnirHorseEntity animatable) {
        return new ResourceLocation(TalvaTro.MOD_ID, "animations/sleipnir_horse.animation.json");
    }
}
