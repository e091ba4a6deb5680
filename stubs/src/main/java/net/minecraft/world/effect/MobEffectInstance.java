// Stand-in for Minecraft 1.20.1's MobEffectInstance (not the real game).
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect m_19544_() {
        return effect;
    }

    /**
     * The format differs from the game's, which omits " x 1".
     */
    @Override
    public String toString() {
        return effect + " x " + (amplifier + 1) + ", " + duration + " ticks";
    }
}
