/*
 * A wall-hung painting entity that carries an image URL plus a width and height in blocks, held in
 * synched entity data so clients see the server's values. Size changes rebuild a bounding box
 * derived from those values and the facing rather than from the entity type. Saving and loading
 * round-trip URL, size and facing through NBT, and the spawn packet carries the facing so clients
 * orient the entity. Breaking it drops, and pick-block returns, a stack built by createItemStack
 * that carries the same URL and size.
 */
package com.zalvolio.urlpaintings.entity;

import com.zalvolio.urlpaintings.ModDataComponents;
import com.zalvolio.urlpaintings.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class UrlPaintingEntity extends HangingEntity {
    private static final EntityDataAccessor<String> DATA_URL =
            SynchedEntityData.defineId(UrlPaintingEntity.class, EntityDataSerializers.STRING);
    private static final EntityDataAccessor<Integer> DATA_WIDTH =
            SynchedEntityData.defineId(UrlPaintingEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> DATA_HEIGHT =
            SynchedEntityData.defineId(UrlPaintingEntity.class, EntityDataSerializers.INT);

    public UrlPaintingEntity(EntityType<? extends UrlPaintingEntity> type, Level level) {
        super(type, level);
    }

    public UrlPaintingEntity(Level level, BlockPos pos, Direction direction,
                             String url, int width, int height) {
        super(ModEntities.URL_PAINTING.get(), level, pos);
        this.setUrl(url);
        this.setPaintingWidth(width);
        this.setPaintingHeight(height);
        // setDirection runs last so the bounding box it recomputes already uses the width and
        // height set above.
        this.setDirection(direction);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // Defaults of an empty URL and a 1x1 size apply until the setters or a load replace them.
        builder.define(DATA_URL, "");
        builder.define(DATA_WIDTH, 1);
        builder.define(DATA_HEIGHT, 1);
    }

    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
        // Runs whenever a synched value changes, including updates received on the client, so a
        // new size reshapes the box there as well; a URL change leaves the box alone.
        if (DATA_WIDTH.equals(key) || DATA_HEIGHT.equals(key)) {
            this.recalculateBoundingBox();
        }
    }

    public String getUrl() {
        return this.entityData.get(DATA_URL);
    }

    public void setUrl(String url) {
        this.entityData.set(DATA_URL, url == null ? "" : url);
    }

    public int getPaintingWidth() {
        // Clamped on read as well as write, so a stored zero or negative value still gives a size
        // of at least 1.
        return Math.max(1, this.entityData.get(DATA_WIDTH));
    }

    public void setPaintingWidth(int width) {
        this.entityData.set(DATA_WIDTH, Math.max(1, width));
    }

    public int getPaintingHeight() {
        return Math.max(1, this.entityData.get(DATA_HEIGHT));
    }

    public void setPaintingHeight(int height) {
        this.entityData.set(DATA_HEIGHT, Math.max(1, height));
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        tag.putString("Url", this.getUrl());
        tag.putInt("PaintWidth", this.getPaintingWidth());
        tag.putInt("PaintHeight", this.getPaintingHeight());
        // Facing is stored as the horizontal 2D data value; reading also accepts a capitalised
        // Facing key.
        tag.putByte("facing", (byte) this.direction.get2DDataValue());
        super.addAdditionalSaveData(tag);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("PaintWidth")) {
            this.setPaintingWidth(tag.getInt("PaintWidth"));
        }
        if (tag.contains("PaintHeight")) {
            this.setPaintingHeight(tag.getInt("PaintHeight"));
        }
        if (tag.contains("Url")) {
            this.setUrl(tag.getString("Url"));
        }
        // A byte, short or int facing is accepted.
        if (tag.contains("facing", Tag.TAG_ANY_NUMERIC)) {
            this.direction = Direction.from2DDataValue(tag.getByte("facing"));
        } else if (tag.contains("Facing", Tag.TAG_ANY_NUMERIC)) {
            this.direction = Direction.from2DDataValue(tag.getByte("Facing"));
        }
        super.readAdditionalSaveData(tag);
        // Re-applying the direction after super has read the block position recomputes the box at
        // the loaded position with the loaded size.
        this.setDirection(this.direction);
    }

    @Override
    protected AABB calculateBoundingBox(BlockPos pos, Direction facing) {
        // The centre moves 0.46875 back toward the wall, leaving a 1/16-thick slab flush with it.
        // Example, facing north at width 3, height 2: xOff is 0 and yOff is 0.5, giving a box 3
        // wide on X, 2 tall and 0.0625 deep on Z.
        Vec3 center = Vec3.atCenterOf(pos).relative(facing, -0.46875D);
        double xOff = offsetForPaintingSize(this.getPaintingWidth());
        double yOff = offsetForPaintingSize(this.getPaintingHeight());
        Direction sideways = facing.getCounterClockWise();
        Vec3 origin = center.relative(sideways, xOff).relative(Direction.UP, yOff);
        Direction.Axis axis = facing.getAxis();
        double sizeX = axis == Direction.Axis.X ? 0.0625d : this.getPaintingWidth();
        double sizeY = this.getPaintingHeight();
        double sizeZ = axis == Direction.Axis.Z ? 0.0625d : this.getPaintingWidth();
        return AABB.ofSize(origin, sizeX, sizeY, sizeZ);
    }

    // Even sizes are centred on a block edge, odd sizes on a block centre.
    private static double offsetForPaintingSize(int size) {
        return (size % 2 == 0) ? 0.5D : 0.0D;
    }

    @Override
    public void dropItem(@Nullable Entity breaker) {
        // With entity drops off, neither the break sound nor an item is produced.
        if (this.level().getGameRules().getBoolean(GameRules.RULE_DOENTITYDROPS)) {
            this.playSound(SoundEvents.PAINTING_BREAK, 1.0F, 1.0F);
            // A player with infinite materials hears the break but gets no item.
            if (breaker instanceof Player player && player.hasInfiniteMaterials()) {
                return;
            }
            this.spawnAtLocation(this.createItemStack());
        }
    }

    @Override
    public void playPlacementSound() {
        this.playSound(SoundEvents.PAINTING_PLACE, 1.0F, 1.0F);
    }

    @Override
    public void moveTo(double x, double y, double z, float yaw, float pitch) {
        // Position is set directly and rotation is ignored, so the painting cannot drift away from
        // its hanging position.
        this.setPos(x, y, z);
    }

    @Override
    public void lerpTo(double x, double y, double z, float yRot, float xRot, int steps) {
        // Client interpolation is skipped as well, snapping straight to the received position.
        this.setPos(x, y, z);
    }

    @Override
    public Vec3 trackingPosition() {
        // Tracking uses the lower corner of the hanging block position rather than the box centre.
        return Vec3.atLowerCornerOf(this.pos);
    }

    @Override
    public Packet<ClientGamePacketListener> getAddEntityPacket(ServerEntity entity) {
        // The 3D direction value rides in the packet's data field, which recreateFromPacket
        // decodes on the client.
        return new ClientboundAddEntityPacket(this, this.direction.get3DDataValue(), this.getPos());
    }

    @Override
    public void recreateFromPacket(ClientboundAddEntityPacket packet) {
        super.recreateFromPacket(packet);
        this.setDirection(Direction.from3DDataValue(packet.getData()));
    }

    @Override
    public ItemStack getPickResult() {
        return this.createItemStack();
    }

    /**
     * Shared by drops and pick-block so both return the same URL and size the entity holds.
     */
    public ItemStack createItemStack() {
        ItemStack stack = new ItemStack(ModItems.URL_PAINTING.get());
        stack.set(ModDataComponents.PAINTING_DATA.get(),
                new ModDataComponents.PaintingData(this.getUrl(), this.getPaintingWidth(), this.getPaintingHeight()));
        return stack;
    }
}
