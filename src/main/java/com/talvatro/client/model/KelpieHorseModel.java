/*
 * Gives GeckoLib the kelpie horse's geometry, texture and animation locations, each a fixed path
 * in the talvatro namespace. None of the methods read the entity passed in, so every kelpie uses
 * one asset set.
 */
package com.talvatro.client.model;

import com.talvatro.TalvaTro;
import com.talvatro.entity.KelpieHorseEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KelpieHorseModel extends GeoModel<KelpieHorseEntity> {
    @Override
    public ResourceLocation getModelResource(KelpieHorseEntity object) {
        // The kelpie_horse stem repeats in all three paths, so renaming the assets means editing
        // each of them.
        return new ResourceLocation(TalvaTro.MOD_ID, "geo/kelpie_horse.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(KelpieHorseEntity object) {
        return new ResourceLocation(TalvaTro.MOD_ID, "textures/entity/kelpie_horse.png");
    }

    @Override
    public ResourceLocation getAnimationResource(KelpieHorseEntity animatable) {
        return new ResourceLocation(TalvaTro.MOD_ID, "animations/kelpie_horse.animation.json");
    }
}
