// Stand-in for Minecraft 1.20.1's Entity (not the real game): moves through the flat world.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId;
    protected final RandomSource f_19796_;
    public int f_19797_;
    public double f_19854_;
    public double f_19856_;
    private final int id = ++nextId;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid;
    private final CompoundTag persistentData = new CompoundTag();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean onGround;
    private boolean noGravity;
    private int remainingFireTicks;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Seeded from the level's random; the game gives each entity an unseeded source.
        this.f_19796_ = RandomSource.m_216335_(level.f_46441_.m_188505_());
        this.uuid = new UUID(f_19796_.m_188505_(), f_19796_.m_188505_());
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Level m_9236_() {
        return level;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public final double m_20185_() {
        return x;
    }

    public final double m_20186_() {
        return y;
    }

    public final double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float m_20205_() {
        return type.m_20678_();
    }

    public float m_20206_() {
        return type.m_20679_();
    }

    public final AABB m_20191_() {
        double half = m_20205_() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
    }

    public double m_20208_(double scale) {
        return x + m_20205_() * (2.0 * f_19796_.m_188500_() - 1.0) * scale;
    }

    public double m_20187_() {
        return y + m_20206_() * f_19796_.m_188500_();
    }

    public double m_20262_(double scale) {
        return z + m_20205_() * (2.0 * f_19796_.m_188500_() - 1.0) * scale;
    }

    public double m_20238_(Vec3 pos) {
        return pos.m_82546_(m_20182_()).m_82556_();
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20238_(other.m_20182_()));
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_20068_() {
        return noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /**
     * Checks only the block at the feet; the game tracks water touching the whole box each tick.
     */
    public boolean m_20069_() {
        return level.m_8055_(m_20183_()).m_60713_(Blocks.f_49990_);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public boolean m_203117_() {
        return false;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6109_() {
        return !level.f_46443_;
    }

    /**
     * Skips the game's checks and, unlike the game, does not first leave a current vehicle.
     */
    public boolean m_20329_(Entity vehicle) {
        if (this.vehicle == vehicle || vehicle == this) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_6074_() {
        m_142687_(RemovalReason.KILLED);
    }

    /**
     * Only records the first reason; the game also detaches riders and notifies the level.
     */
    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) {
            removalReason = reason;
        }
    }

    public boolean m_213877_() {
        return removalReason != null;
    }

    public boolean m_6084_() {
        return !m_213877_();
    }

    public ItemEntity m_20000_(ItemLike item, int yOffset) {
        return m_5552_(new ItemStack(item), yOffset);
    }

    /**
     * Sets no pickup delay; the game gives a new drop the default delay.
     */
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || level.f_46443_) {
            return null;
        }
        ItemEntity drop = new ItemEntity(level, x, y + yOffset, z, stack);
        level.m_7967_(drop);
        return drop;
    }

    public void m_8119_() {
        if (m_20069_()) {
            remainingFireTicks = 0;
        } else if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
    }

    /** A client's answer to an id the server broadcast; the stand-in has no client that receives one. */
    public void m_7822_(byte id) {
    }

    public abstract Packet<ClientGamePacketListener> m_5654_();

    /** Stand-in physics: gravity (none in water or with no-gravity), a step up one block or a stop at a wall, landing, drag. */
    protected void moveWithPhysics(double gravity) {
        Vec3 motion = deltaMovement;
        boolean inWater = m_20069_();
        // No gravity in water; in the game a mob still sinks there, at about a sixteenth of
        // gravity.
        if (!noGravity && !inWater) {
            motion = motion.m_82520_(0.0, -gravity, 0.0);
        }
        double nx = x + motion.f_82479_;
        double ny = y + motion.f_82480_;
        double nz = z + motion.f_82481_;
        BlockPos ahead = BlockPos.m_274561_(nx, y, nz);
        if (motion.m_165925_() > 0 && y < ahead.m_123342_() + collisionHeight(ahead)) {
            // Steps a full block for any entity; the game's step height is set per entity, 0.6 for
            // most living ones.
            if (collisionHeight(ahead.m_7494_()) == 0 && ahead.m_123342_() + collisionHeight(ahead) - y <= 1.0) {
                ny = Math.max(ny, ahead.m_123342_() + collisionHeight(ahead));
            } else {
                nx = x;
                nz = z;
                motion = new Vec3(0.0, motion.f_82480_, 0.0);
            }
        }
        BlockPos feet = BlockPos.m_274561_(nx, ny, nz);
        double top = feet.m_123342_() + collisionHeight(feet);
        onGround = motion.f_82480_ < 0 && collisionHeight(feet) > 0 && ny < top;
        if (onGround) {
            ny = top;
            motion = new Vec3(motion.f_82479_, 0.0, motion.f_82481_);
        }
        m_6034_(nx, ny, nz);
        double drag = inWater ? 0.8 : onGround ? 0.546 : 0.91;
        deltaMovement = new Vec3(motion.f_82479_ * drag, motion.f_82480_ * (inWater ? 0.8 : 0.98), motion.f_82481_ * drag);
    }

    private double collisionHeight(BlockPos pos) {
        return level.m_8055_(pos).m_60734_().collisionHeight();
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
