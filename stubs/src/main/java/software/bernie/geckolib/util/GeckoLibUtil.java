// Stand-in for GeckoLib 4's GeckoLibUtil (not the real library).
package software.bernie.geckolib.util;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

public final class GeckoLibUtil {
    /** One manager per animatable, made on first use (after the animatable is built). */
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        return new AnimatableInstanceCache(animatable) {
            private AnimatableManager<?> manager;

            @Override
            @SuppressWarnings("unchecked")
            public <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId) {
                if (manager == null) {
                    manager = new AnimatableManager<>(animatable);
                }
                return (AnimatableManager<T>) manager;
            }
        };
    }
}
