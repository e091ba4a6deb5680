/*
 * Draws SeaSlugEntity through GeckoLib's GeoEntityRenderer, giving the base renderer a new
 * SeaSlugModel to take geometry, texture and animations from.
 */
package com.talvatro.client.renderer;

import com.talvatro.client.model.SeaSlugModel;
import com.talvatro.entity.SeaSlugEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SeaSlugRenderer extends GeoEntityRenderer<SeaSlugEntity> {

    public SeaSlugRenderer(EntityRendererProvider.Context context) {
        super(context, new SeaSlugModel());
    }
}
