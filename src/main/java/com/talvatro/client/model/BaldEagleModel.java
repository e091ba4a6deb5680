/*
 * Points GeckoLib at the bald eagle's geometry, texture and animation files, each a path under the
 * talvatro namespace. Every method ignores its entity argument, so all eagles share one set of
 * assets.
 */
package com.talvatro.client.model;

import com.talvatro.TalvaTro;
import com.talvatro.entity.BaldEagleEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BaldEagleModel extends GeoModel<BaldEagleEntity> {
    @Override
    public ResourceLocation getModelResource(BaldEagleEntity object) {
        // The three paths share the bald_eagle stem, so renaming the asset files means editing all
        // three.
        return new ResourceLocation(TalvaTro.MOD_ID, "geo/bald_eagle.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BaldEagleEntity object) {
        return new ResourceLocation(TalvaTro.MOD_ID, "textures/entity/bald_eagle.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BaldEagleEntity animatable) {
        return new ResourceLocation(TalvaTro.MOD_ID, "animations/bald_eagle.animation.json");
    }
}
