/*
 * Supplies GeckoLib with the sea slug's geometry, texture and animation locations under the
 * talvatro namespace. No method uses its entity argument, so all sea slugs share a single set of
 * assets.
 */
package com.talvatro.client.model;

import com.talvatro.TalvaTro;
import com.talvatro.entity.SeaSlugEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SeaSlugModel extends GeoModel<SeaSlugEntity> {
    @Override
    public ResourceLocation getModelResource(SeaSlugEntity object) {
        // The sea_slug stem appears in all three paths, so keep them in step when renaming the
        // asset files.
        return new ResourceLocation(TalvaTro.MOD_ID, "geo/sea_slug.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SeaSlugEntity object) {
        return new ResourceLocation(TalvaTro.MOD_ID, "textures/entity/sea_slug.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SeaSlugEntity animatable) {
        return new ResourceLocation(TalvaTro.MOD_ID, "animations/sea_slug.animation.json");
    }
}
