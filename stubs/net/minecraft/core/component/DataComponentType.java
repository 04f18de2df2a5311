// Minecraft stand-in.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import java.util.Objects;

public class DataComponentType<T> {
    Codec<T> codec;
    /**
     * Returns the type itself, not Minecraft's Builder.
     */
    public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }
    public DataComponentType<T> persistent(Codec<T> codec) { this.codec = codec; return this; }
    public DataComponentType<T> build() { Objects.requireNonNull(codec, "Missing Codec for component"); return this; }
    public Codec<T> codec() { return codec; }
}
