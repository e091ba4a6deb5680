// Stand-in for GeckoLib 4's BakedGeoModel (not the real library).
package software.bernie.geckolib.cache.object;

import net.minecraft.resources.ResourceLocation;

public record BakedGeoModel(ResourceLocation resource) {
}
