/*
 * Points GeckoLib at the river dolphin's geometry, texture and animation files, each a fixed path
 * under the talvatro namespace. Because no method reads its entity argument, all river dolphins
 * share one set of assets.
 */
package com.talvatro.client.model;

import com.talvatro.TalvaTro;
import com.talvatro.entity.RiverDolphinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RiverDolphinModel extends GeoModel<RiverDolphinEntity> {
    @Override
    public ResourceLocation getModelResource(RiverDolphinEntity object) {
        // The river_dolphin stem repeats in all three paths, so renaming the asset files means
        // updating each one.
        return new ResourceLocation(TalvaTro.MOD_ID, "geo/river_dolphin.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RiverDolphinEntity object) {
        return new ResourceLocation(TalvaTro.MOD_ID, "textures/entity/river_dolphin.png");
    }

    @Override
    public ResourceLocation getAnimationResource(RiverDolphinEntity animatable) {
        return new ResourceLocation(TalvaTro.MOD_ID, "animations/river_dolphin.animation.json");
    }
}
