/*
 * Draws the saddle as a second vanilla HorseModel over an entity rendered through a HorseModel
 * parent. It copies the parent's state and animation inputs so the saddle follows the body, and it
 * draws nothing unless entity.m_6254_() is true.
 */
package com.talvatro.client.renderer.layer;

import com.talvatro.entity.base.HorseEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HorseModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the vanilla horse saddle texture using Minecraft's HorseModel.
 */
public class VanillaSaddleLayer<T extends HorseEntity> extends RenderLayer<T, HorseModel<T>> {
    private static final ResourceLocation SADDLE_TEXTURE = new ResourceLocation("textures/entity/horse/horse_saddle.png");
    /**
     * This model is baked once from the renderer context and reused for every entity, so m_6494_
     * must pose it again before each draw.
     */
    private final HorseModel<T> saddleModel;

    public VanillaSaddleLayer(EntityRendererProvider.Context context, RenderLayerParent<T, HorseModel<T>> parent) {
        super(parent);
        this.saddleModel = new HorseModel<>(context.m_174023_(ModelLayers.f_171186_));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity,
                        float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        if (!entity.m_6254_()) return;

        // Make the saddle model move the same way as the horse
        m_117386_().m_102624_(saddleModel);
        // Both calls receive the same limb, age and head values the parent model was given, so the
        // saddle's parts line up with the horse's parts.
        saddleModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
        saddleModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        m_117376_(saddleModel, SADDLE_TEXTURE, poseStack, bufferSource, packedLight, entity, 1.0f, 1.0f, 1.0f);
    }
}
