// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    protected final SynchedEntityData entityData;
    protected final Level level;
    protected Vec3 position;
    protected AABB box;
    protected Entity(EntityType<?> type, Level level) {
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
    }
    protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) { }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public AABB getBoundingBox() { return box; }
    /**
     * Only records the name; volume and pitch are ignored.
     */
    public void playSound(String sound, float volume, float pitch) { level.sounds.add(sound); }
    /**
     * Only records the stack and spawns no item entity.
     */
    public void spawnAtLocation(ItemStack stack) { level.drops.add(stack); }
}
