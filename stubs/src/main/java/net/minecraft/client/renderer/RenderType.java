// Stand-in for Minecraft 1.20.1's RenderType (not the real game).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderType {
    private final String name;
    private final ResourceLocation texture;

    protected RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    /**
     * Builds a new object per call; the game caches one per texture.
     */
    public static RenderType m_110458_(ResourceLocation texture) {
        return new Composite("entity_cutout_no_cull", texture);
    }

    @Override
    public String toString() {
        return "RenderType[" + name + ":" + texture + "]";
    }

    private static final class Composite extends RenderType {
        Composite(String name, ResourceLocation texture) {
            super(name, texture);
        }
    }
}
