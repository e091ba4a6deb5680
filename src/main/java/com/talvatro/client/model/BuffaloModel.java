/*
 * Maps the buffalo to its GeckoLib geometry, texture and animation files under the talvatro
 * namespace. The entity argument is never read, so every buffalo renders with the same assets.
 */
package com.talvatro.client.model;

import com.talvatro.TalvaTro;
import com.talvatro.entity.BuffaloEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BuffaloModel extends GeoModel<BuffaloEntity> {
    @Override
    public ResourceLocation getModelResource(BuffaloEntity object) {
        // All three paths use the buffalo stem; renaming an asset file means editing its path.
        return new ResourceLocation(TalvaTro.MOD_ID, "geo/buffalo.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BuffaloEntity object) {
        return new ResourceLocation(TalvaTro.MOD_ID, "textures/entity/buffalo.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BuffaloEntity animatable) {
        return new ResourceLocation(TalvaTro.MOD_ID, "animations/buffalo.animation.json");
    }
}
