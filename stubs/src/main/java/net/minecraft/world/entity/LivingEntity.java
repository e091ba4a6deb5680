// Stand-in for Minecraft 1.20.1's LivingEntity (not the real game): health, air, hands, effects, an AI step.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new HashMap<>();
    private float health;
    private int airSupply = 300;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
        this.health = m_21233_();
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22245_(attribute);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public final float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public boolean m_21224_() {
        return health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !m_21224_();
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public int m_21213_() {
        return lastHurtByMobTimestamp;
    }

    /**
     * The whole amount comes off health; the game first applies invulnerability ticks, armour and
     * resistance.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_213877_() || m_21224_()) {
            return false;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
        }
        m_21153_(health - amount);
        if (m_21224_()) {
            m_6667_(source);
            // Removed at once here; the game keeps a dead mob for twenty ticks of death animation
            // before removing it.
            m_142687_(RemovalReason.KILLED);
        }
        return true;
    }

    @Override
    public void m_6074_() {
        m_6469_(m_9236_().m_269111_().m_269264_(), Float.MAX_VALUE);
    }

    public void m_6667_(DamageSource cause) {
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.f_41583_);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    /**
     * Always replaces any instance of the same effect and returns true; the game checks that the
     * effect can apply and merges it with one already running.
     */
    public final boolean m_7292_(MobEffectInstance effect) {
        activeEffects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public boolean m_6162_() {
        return false;
    }

    public boolean m_6040_() {
        return false;
    }

    protected boolean m_6107_() {
        return m_21224_();
    }

    /**
     * Effects never count down or expire here, unlike the game, which updates them every tick.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        BlockPos eyes = BlockPos.m_274561_(m_20185_(), m_20186_() + m_20206_() * 0.85, m_20189_());
        if (m_6084_() && !m_6040_() && m_9236_().m_8055_(eyes).m_60713_(Blocks.f_49990_)) {
            if (--airSupply <= -20) {
                airSupply = 0;
                m_6469_(m_9236_().m_269111_().m_269063_(), 2.0F);
            }
        } else {
            airSupply = Math.min(airSupply + 4, 300);
        }
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100)) {
            lastHurtByMob = null;
        }
        m_8107_();
    }

    public void m_8107_() {
        if (!m_6107_() && !m_9236_().f_46443_) {
            m_6140_();
        }
        m_7023_(Vec3.f_82478_);
    }

    protected void m_6140_() {
    }

    /**
     * Ignores travelVector and only calls moveWithPhysics(0.08); the game moves by the vector.
     */
    public void m_7023_(Vec3 travelVector) {
        moveWithPhysics(0.08);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }
}
