/*
 * Tells GeckoLib where the hippogriff's geometry, texture and animation files live, each a fixed
 * path under the talvatro namespace. The entity argument is unused, so all hippogriffs look and
 * animate alike.
 */
package com.talvatro.client.model;

import com.talvatro.TalvaTro;
import com.talvatro.entity.HippogriffEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HippogriffModel extends GeoModel<HippogriffEntity> {
    @Override
    public ResourceLocation getModelResource(HippogriffEntity object) {
        // All three paths share the hippogriff stem; keep them in step when the asset files are
        // renamed.
        return new ResourceLocation(TalvaTro.MOD_ID, "geo/hippogriff.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HippogriffEntity object) {
        return new ResourceLocation(TalvaTro.MOD_ID, "textures/entity/hippogriff.png");
    }

    @Override
    public ResourceLocation getAnimationResource(HippogriffEntity animatable) {
        return new ResourceLocation(TalvaTro.MOD_ID, "animations/hippogriff.animation.json");
    }
}
