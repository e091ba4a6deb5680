/*
 * Resolves the maned wolf's GeckoLib geometry, texture and animation files as fixed paths under
 * the talvatro namespace. The entity argument is ignored, so every maned wolf shares the same
 * assets.
 */
package com.talvatro.client.model;

import com.talvatro.TalvaTro;
import com.talvatro.entity.ManedWolfEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ManedWolfModel extends GeoModel<ManedWolfEntity> {
    @Override
    public ResourceLocation getModelResource(ManedWolfEntity object) {
        // All three paths share the maned_wolf stem, so renaming the asset files means editing
        // each path.
        return new ResourceLocation(TalvaTro.MOD_ID, "geo/maned_wolf.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ManedWolfEntity object) {
        return new ResourceLocation(TalvaTro.MOD_ID, "textures/entity/maned_wolf.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ManedWolfEntity animatable) {
        return new ResourceLocation(TalvaTro.MOD_ID, "animations/maned_wolf.animation.json");
    }
}
