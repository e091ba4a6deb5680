/*
 * Draws ManedWolfEntity through GeckoLib's GeoEntityRenderer, handing it a new ManedWolfModel that
 * supplies the geometry, texture and animations it renders.
 */
package com.talvatro.client.renderer;

import com.talvatro.client.model.ManedWolfModel;
import com.talvatro.entity.ManedWolfEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ManedWolfRenderer extends GeoEntityRenderer<ManedWolfEntity> {

    public ManedWolfRenderer(EntityRendererProvider.Context context) {
        super(context, new ManedWolfModel());
    }
}
