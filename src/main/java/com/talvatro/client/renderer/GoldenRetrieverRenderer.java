/*
 * Renders GoldenRetrieverEntity through GeckoLib's GeoEntityRenderer, which draws and animates it
 * from the GoldenRetrieverModel built new each time this renderer is constructed.
 */
package com.talvatro.client.renderer;

import com.talvatro.client.model.GoldenRetrieverModel;
import com.talvatro.entity.GoldenRetrieverEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GoldenRetrieverRenderer extends GeoEntityRenderer<GoldenRetrieverEntity> {

    public GoldenRetrieverRenderer(EntityRendererProvider.Context context) {
        super(context, new GoldenRetrieverModel());
    }
}
