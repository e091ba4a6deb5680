/*
 * Draws every BaldEagleEntity through GeckoLib's GeoEntityRenderer, which takes its geometry,
 * texture and animations from the BaldEagleModel created here for each renderer.
 */
package com.talvatro.client.renderer;

import com.talvatro.client.model.BaldEagleModel;
import com.talvatro.entity.BaldEagleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BaldEagleRenderer extends GeoEntityRenderer<BaldEagleEntity> {

    public BaldEagleRenderer(EntityRendererProvider.Context context) {
        super(context, new BaldEagleModel());
    }
}
