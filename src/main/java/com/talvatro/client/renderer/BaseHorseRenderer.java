/*
 * Renders any entity type that is both a HorseEntity and GeoAnimatable through GeckoLib; the
 * caller chooses the GeoModel, so one class can serve several horse types.
 */
package com.talvatro.client.renderer;

import com.talvatro.entity.base.HorseEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BaseHorseRenderer<T extends HorseEntity & GeoAnimatable> extends GeoEntityRenderer<T> {

    public BaseHorseRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context, model);
    }
}
