// Stand-in for Minecraft 1.20.1's MobEffectInstance (not the real game): an effect with duration and level.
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

    public int m_19557_() {
        return duration;
    }

    @Override
    public String toString() {
        return effect + " x " + (amplifier + 1) + ", duration: " + duration;
    }
}
