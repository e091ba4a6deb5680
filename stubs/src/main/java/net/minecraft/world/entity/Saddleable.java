// Stand-in for Minecraft 1.20.1's Saddleable (not the real game).
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundSource;

public interface Saddleable {
    boolean m_6741_();

    void m_5853_(SoundSource source);

    boolean m_6254_();
}
