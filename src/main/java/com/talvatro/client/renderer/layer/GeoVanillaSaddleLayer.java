/*
 * Draws a vanilla HorseModel with the horse saddle texture on top of a GeckoLib-rendered horse.
 * The saddle model is baked once in the constructor from the renderer context. On each frame,
 * render draws it only when animatable.m_6254_() is true, and passes the current pose, lighting
 * and overlay straight through to a cutout draw.
 */
package com.talvatro.client.renderer.layer;

import com.talvatro.entity.base.HorseEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HorseModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoVanillaSaddleLayer<T extends HorseEntity & GeoAnimatable> extends GeoRenderLayer<T> {
    private static final ResourceLocation SADDLE_TEXTURE =
            new ResourceLocation("textures/entity/horse/horse_saddle.png");
    /**
     * This model is separate from the geo model and is reused for every entity this layer renders,
     * so render poses it afresh before each draw.
     */
    private final HorseModel<T> saddleModel;

    public GeoVanillaSaddleLayer(GeoEntityRenderer<T> renderer, EntityRendererProvider.Context context) {
        super(renderer);
        this.saddleModel = new HorseModel<>(context.m_174023_(ModelLayers.f_171186_));
    }

    @Override
    public void render(PoseStack poseStack, T animatable, BakedGeoModel bakedModel, RenderType renderType,
                       MultiBufferSource bufferSource, VertexConsumer buffer, float partialTicks, int packedLight, int packedOverlay) {
        if (animatable.m_6254_()) {
            poseStack.m_85836_();
            // These fixed factors (-1, -1, 1) and the -1.501 offset adjust the pose only for the
            // saddle model, between the m_85836_ and m_85849_ calls that wrap the draw; the geo
            // model's bones are not consulted.
            poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
            poseStack.m_252880_(0.0f, -1.501f, 0.0f);
            this.saddleModel.m_6839_(animatable, 0.0f, 0.0f, partialTicks);
            // Zeros are passed for every motion argument, whereas VanillaSaddleLayer forwards the
            // entity's limb and head values, so here only the entity and partialTicks given to
            // m_6839_ change from frame to frame.
            this.saddleModel.m_6973_(animatable, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            renderColoredCutoutModel(this.saddleModel, SADDLE_TEXTURE, poseStack, bufferSource, packedLight,
                    packedOverlay, animatable, 1.0f, 1.0f, 1.0f);
            poseStack.m_85849_();
        }
    }

    private <M extends EntityModel<T>> void renderColoredCutoutModel(
            M model,
            ResourceLocation texture,
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            int packedLight,
            int packedOverlay,
            T animatable,
            float red,
            float green,
            float blue) {
        // Draws the model with a cutout render type for the texture at full opacity. Red, green
        // and blue multiply the texture colour, so the 1, 1, 1 passed by render leaves it
        // untinted.
        model.m_7695_(poseStack, bufferSource.m_6299_(RenderType.m_110458_(texture)),
                packedLight, packedOverlay, red, green, blue, 1.0f);
    }
}
