// Stand-in for Minecraft 1.20.1's ModelLayers (not the real game).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171186_ = new ModelLayerLocation(new ResourceLocation("minecraft", "horse"), "main");
}
