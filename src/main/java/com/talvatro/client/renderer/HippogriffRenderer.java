/*
 * Draws HippogriffEntity through GeckoLib's GeoEntityRenderer, handing it a new HippogriffModel
 * that supplies the geometry, texture and animations it renders.
 */
package com.talvatro.client.renderer;

import com.talvatro.client.model.HippogriffModel;
import com.talvatro.entity.HippogriffEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HippogriffRenderer extends GeoEntityRenderer<HippogriffEntity> {

    public HippogriffRenderer(EntityRendererProvider.Context context) {
        super(context, new HippogriffModel());
    }
}
