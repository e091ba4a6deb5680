// Stand-in for Minecraft 1.20.1's ClientboundAddEntityPacket (not the real game): names the entity to add.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    private final int id;

    public ClientboundAddEntityPacket(Entity entity) {
        this.id = entity.m_19879_();
    }

    @Override
    public String toString() {
        return "AddEntity[" + id + "]";
    }
}
