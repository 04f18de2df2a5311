// Minecraft stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public record ClientboundAddEntityPacket(int getData, double getX, double getY, double getZ) implements Packet<ClientGamePacketListener> {
    /**
     * Keeps only data and position, unlike Minecraft.
     */
    public ClientboundAddEntityPacket(Entity entity, int data, BlockPos pos) { this(data, pos.x(), pos.y(), pos.z()); }
}
