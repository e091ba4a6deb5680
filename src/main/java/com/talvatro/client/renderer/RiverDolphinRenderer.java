/*
 * Renders RiverDolphinEntity through GeckoLib's GeoEntityRenderer, which takes the geometry,
 * texture and animations it draws from the new RiverDolphinModel passed here.
 */
package com.talvatro.client.renderer;

import com.talvatro.client.model.RiverDolphinModel;
import com.talvatro.entity.RiverDolphinEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RiverDolphinRenderer extends GeoEntityRenderer<RiverDolphinEntity> {

    public RiverDolphinRenderer(EntityRendererProvider.Context context) {
        super(context, new RiverDolphinModel());
    }
}
