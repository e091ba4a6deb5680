// Stand-in for Minecraft 1.20.1's MobEffects (not the real game).
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19611_ = new MobEffect("night_vision");
    public static final MobEffect f_19614_ = new MobEffect("poison");
}
