// Stand-in for Minecraft 1.20.1's ModelLayerLocation (not the real game).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * No equals here; the game's class compares model and layer.
 */
public final class ModelLayerLocation {
    private final ResourceLocation model;
    private final String layer;

    public ModelLayerLocation(ResourceLocation model, String layer) {
        this.model = model;
        this.layer = layer;
    }

    @Override
    public String toString() {
        return model + "#" + layer;
    }
}
