/*
 * Draws BuffaloEntity through GeckoLib's GeoEntityRenderer, giving the base renderer a new
 * BuffaloModel to take geometry, texture and animations from.
 */
package com.talvatro.client.renderer;

import com.talvatro.client.model.BuffaloModel;
import com.talvatro.entity.BuffaloEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BuffaloRenderer extends GeoEntityRenderer<BuffaloEntity> {

    public BuffaloRenderer(EntityRendererProvider.Context context) {
        super(context, new BuffaloModel());
    }
}
