// Stand-in for Minecraft 1.20.1's AbstractHorse (not the real game): tamed, saddled, ridden and fed.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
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
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Unlike Minecraft, sneaking opens no inventory and a held item is never used first; any
        // click on an adult horse with no rider mounts it.
        if (m_20160_() || m_6162_()) {
            return super.m_6071_(player, hand);
        }
        if (!m_9236_().f_46443_) {
            player.m_20329_(this);
        }
        return InteractionResult.m_19078_(m_9236_().f_46443_);
    }

    public InteractionResult m_30580_(Player player, ItemStack stack) {
        boolean apple = stack.m_150930_(Items.f_42436_) || stack.m_150930_(Items.f_42437_);
        // Only golden apples and golden carrots count here; Minecraft horses also eat wheat,
        // sugar, apples and hay blocks.
        float heal = apple ? 10.0F : stack.m_150930_(Items.f_42677_) ? 4.0F : 0.0F;
        boolean fed = false;
        if (heal > 0.0F && m_30614_() && m_146764_() == 0 && !m_27593_()) {
            m_27595_(player);
            fed = true;
        }
        if (heal > 0.0F && m_21223_() < m_21233_()) {
            m_21153_(m_21223_() + heal);
            fed = true;
        }
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return fed ? InteractionResult.SUCCESS : InteractionResult.PASS;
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
