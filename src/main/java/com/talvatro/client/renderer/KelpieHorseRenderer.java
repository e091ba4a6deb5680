/*
 * Sets up rendering for KelpieHorseEntity: the constructor hands a new KelpieHorseModel to
 * BaseHorseRenderer, then adds a GeoVanillaSaddleLayer built from this renderer and the same
 * context.
 */
package com.talvatro.client.renderer;

import com.talvatro.client.model.KelpieHorseModel;
import com.talvatro.client.renderer.layer.GeoVanillaSaddleLayer;
import com.talvatro.entity.KelpieHorseEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class KelpieHorseRenderer extends BaseHorseRenderer<KelpieHorseEntity> {

    public KelpieHorseRenderer(EntityRendererProvider.Context context) {
        super(context, new KelpieHorseModel());
        addRenderLayer(new GeoVanillaSaddleLayer<>(this, context));
    }
}
