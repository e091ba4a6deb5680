/*
 * Draws SealEntity through GeckoLib's GeoEntityRenderer, giving the base renderer a new SealModel
 * to take geometry, texture and animations from.
 */
package com.talvatro.client.renderer;

import com.talvatro.client.model.SealModel;
import com.talvatro.entity.SealEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SealRenderer extends GeoEntityRenderer<SealEntity> {

    public SealRenderer(EntityRendererProvider.Context context) {
        super(context, new SealModel());
    }
}
