/*
 * Sets up rendering for SleipnirHorseEntity: the constructor hands a new SleipnirHorseModel to
 * BaseHorseRenderer, then adds a GeoVanillaSaddleLayer built from this renderer and the same
 * context.
 */
package com.talvatro.client.renderer;

import com.talvatro.client.model.SleipnirHorseModel;
import com.talvatro.client.renderer.layer.GeoVanillaSaddleLayer;
import com.talvatro.entity.SleipnirHorseEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SleipnirHorseRenderer extends BaseHorseRenderer<SleipnirHorseEntity> {

    public SleipnirHorseRenderer(EntityRendererProvider.Context context) {
        super(context, new SleipnirHorseModel());
        addRenderLayer(new GeoVanillaSaddleLayer<>(this, context));
    }
}
