// Stand-in for GeckoLib 4's GeoEntityRenderer (not the real library): checks its files, animates, calls its layers.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        renderLayers.add(renderLayer);
        return this;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return model;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight) {
        // No geometry is baked here: the model only wraps its location once the file is found,
        // unlike GeckoLib, which bakes the model's bones.
        BakedGeoModel bakedModel = new BakedGeoModel(requireAsset(model.getModelResource(entity), "model"));
        requireAsset(model.getAnimationResource(entity), "animation");

        // Limb swing is passed as zero and movement is judged from velocity, where GeckoLib
        // derives both from the entity's limb swing.
        boolean moving = entity.m_20184_().m_165925_() > 1.0E-6;
        AnimationState<T> state = new AnimationState<>(entity, 0, 0, partialTick, moving);
        AnimatableManager<T> manager = entity.getAnimatableInstanceCache().getManagerForId(entity.m_19879_());
        for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
            controller.process(state);
        }

        RenderType renderType = RenderType.m_110458_(model.getTextureResource(entity));
        VertexConsumer buffer = bufferSource.m_6299_(renderType);
        // Nothing of the model itself is drawn here, and only the added layers run, unlike
        // GeckoLib, which renders the model's bones before its layers.
        poseStack.m_85836_();
        for (GeoRenderLayer<T> layer : renderLayers) {
            layer.render(poseStack, entity, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, 0);
        }
        poseStack.m_85849_();
    }

    private static ResourceLocation requireAsset(ResourceLocation location, String kind) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        if ((context == null || context.getResource(path) == null)
                && GeoEntityRenderer.class.getClassLoader().getResource(path) == null) {
            throw new RuntimeException("Unable to find " + kind + " file: " + path + " (" + location + ")");
        }
        return location;
    }
}
