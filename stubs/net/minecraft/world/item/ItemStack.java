// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;

public class ItemStack {
    final Item item;
    final Map<DataComponentType<?>, Object> components = new HashMap<>();
    int count = 1;
    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    public int getCount() { return count; }
    /**
     * No empty check here; Minecraft's getCount reports zero once empty.
     */
    public void shrink(int amount) { count -= amount; }
}
