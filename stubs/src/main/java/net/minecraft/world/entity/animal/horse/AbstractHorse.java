// Stand-in for Minecraft 1.20.1's AbstractHorse (not the real game): tamed and saddled.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Animal implements Saddleable {
    private boolean tamed;
    private boolean saddled;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_30627_() {
        return m_21552_()
                .m_22266_(Attributes.f_22288_)
                .m_22268_(Attributes.f_22276_, 53.0)
                .m_22268_(Attributes.f_22279_, 0.225);
    }

    public boolean m_30614_() {
        return tamed;
    }

    @Override
    public boolean m_6741_() {
        return m_6084_() && !m_6162_() && m_30614_();
    }

    @Override
    public void m_5853_(SoundSource source) {
        saddled = true;
    }

    @Override
    public boolean m_6254_() {
        return saddled;
    }
}
