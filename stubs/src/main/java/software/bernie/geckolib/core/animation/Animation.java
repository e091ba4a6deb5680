// Stand-in for GeckoLib 4's Animation (not the real library).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public record Animation(String name, Animation.LoopType loopType) {
    @FunctionalInterface
    public interface LoopType {
        LoopType PLAY_ONCE = (animatable, controller, animation) -> false;
        LoopType LOOP = (animatable, controller, animation) -> true;

        boolean shouldPlayAgain(GeoAnimatable animatable, AnimationController<? extends GeoAnimatable> controller,
                                Animation currentAnimation);
    }
}
