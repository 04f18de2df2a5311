// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final ResourceLocation id;
    /**
     * Set only by DeferredRegister, unlike NeoForge's registry lookup.
     */
    Object value;
    DeferredHolder(ResourceLocation id) { this.id = id; }
    public T get() { return (T) Objects.requireNonNull(value, () -> "Trying to access unbound value: " + id); }
}
