// Minecraft stand-in.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.ServerEntity;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class HangingEntity extends Entity {
    protected BlockPos pos = new BlockPos(0, 0, 0);
    protected Direction direction = Direction.SOUTH;
    protected HangingEntity(EntityType<?> type, Level level) { super(type, level); }
    protected HangingEntity(EntityType<?> type, Level level, BlockPos pos) { this(type, level); this.pos = pos; }
    protected abstract AABB calculateBoundingBox(BlockPos pos, Direction direction);
    public abstract void dropItem(Entity breaker);
    public abstract void playPlacementSound();
    public abstract void moveTo(double x, double y, double z, float yRot, float xRot);
    public abstract void lerpTo(double x, double y, double z, float yRot, float xRot, int steps);
    public abstract Vec3 trackingPosition();
    public abstract Packet<ClientGamePacketListener> getAddEntityPacket(ServerEntity entity);
    public abstract ItemStack getPickResult();
    /**
     * Only moves to the packet's position; Minecraft also takes the id, UUID and rotation from it.
     */
    public void recreateFromPacket(ClientboundAddEntityPacket packet) { moveTo(packet.getX(), packet.getY(), packet.getZ(), 0, 0); }
    public BlockPos getPos() { return pos; }
    public Direction getDirection() { return direction; }
    /**
     * Unlike Minecraft, the rotation is not set here.
     */
    protected void setDirection(Direction direction) { this.direction = direction; recalculateBoundingBox(); }
    protected void recalculateBoundingBox() { box = calculateBoundingBox(pos, direction); position = box.getCenter(); }
    public void setPos(double x, double y, double z) { pos = BlockPos.containing(x, y, z); recalculateBoundingBox(); }
    /**
     * Support counts only positions in level.solidBlocks; Minecraft also accepts repeater and
     * comparator blocks behind the painting.
     */
    public boolean survives() {
        AABB b = box.deflate(1.0E-7);
        for (int x = (int) Math.floor(b.minX()); x <= b.maxX(); x++) {
            for (int y = (int) Math.floor(b.minY()); y <= b.maxY(); y++) {
                for (int z = (int) Math.floor(b.minZ()); z <= b.maxZ(); z++) {
                    if (level.solidBlocks.contains(new BlockPos(x, y, z)) || !level.solidBlocks.contains(new BlockPos(x - direction.x, y, z - direction.z))) return false;
                }
            }
        }
        return level.entities.stream().noneMatch(e -> e != this && e instanceof HangingEntity && e.getBoundingBox().intersects(box));
    }
    public void addAdditionalSaveData(CompoundTag tag) { tag.putInt("TileX", pos.x()); tag.putInt("TileY", pos.y()); tag.putInt("TileZ", pos.z()); }
    public void readAdditionalSaveData(CompoundTag tag) { pos = new BlockPos(tag.getInt("TileX"), tag.getInt("TileY"), tag.getInt("TileZ")); }
}
