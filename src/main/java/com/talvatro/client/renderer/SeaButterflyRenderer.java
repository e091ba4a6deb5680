/*
 * Renders SeaButterflyEntity through GeckoLib's GeoEntityRenderer, which takes the geometry,
 * texture and animations it draws from the new SeaButterflyModel passed here.
 */
package com.talvatro.client.renderer;

import com.talvatro.client.model.SeaButterflyModel;
import com.talvatro.entity.SeaButterflyEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SeaButterflyRenderer extends GeoEntityRenderer<SeaButterflyEntity> {

    public SeaButterflyRenderer(EntityRendererProvider.Context context) {
        super(context, new SeaButterflyModel());
    }
}
