// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final ResourceLocation id;
    Object value;
    DeferredHolder(String namespace, String path) { id = ResourceLocation.fromNamespaceAndPath(namespace, path); }
    public ResourceLocation getId() { return id; }
    public T get() {
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + id);
        return (T) value;
    }
}
