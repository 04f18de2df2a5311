// Minecraft stand-in.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    static int nextId;
    final Entity entity;
    final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
    SynchedEntityData(Entity entity) { this.entity = entity; }
    /**
     * One global id counter that ignores owner, unlike Minecraft, which numbers ids per entity
     * class.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(nextId++); }
    public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key); }
    public <T> void set(EntityDataAccessor<T> key, T value) { if (!Objects.equals(values.put(key, value), value)) entity.onSyncedDataUpdated(key); }
    public static class Builder extends SynchedEntityData {
        public Builder(Entity entity) { super(entity); }
        public <T> Builder define(EntityDataAccessor<T> key, T value) { values.put(key, value); return this; }
        public SynchedEntityData build() { return this; }
    }
}
