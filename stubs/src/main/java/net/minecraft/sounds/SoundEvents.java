// Stand-in for Minecraft 1.20.1's SoundEvents (not the real game).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11806_ = register("entity.dolphin.play");
    public static final SoundEvent f_11939_ = register("entity.fishing_bobber.retrieve");
    public static final SoundEvent f_11963_ = register("entity.hoglin.step");
    public static final SoundEvent f_12019_ = register("entity.item.pickup");
    public static final SoundEvent f_12617_ = register("entity.wolf.ambient");
    public static final SoundEvent f_12620_ = register("entity.wolf.howl");
    public static final SoundEvent f_12623_ = register("entity.wolf.shake");
    public static final SoundEvent f_12625_ = register("entity.wolf.whine");

    /**
     * Only builds the event; the game also registers it.
     */
    private static SoundEvent register(String name) {
        return SoundEvent.m_262824_(new ResourceLocation(name));
    }
}
