// Minecraft stand-in.
package net.minecraft.core.component;

import java.util.Objects;
import com.mojang.serialization.Codec;

public record DataComponentType<T>(Codec<T> codec) {
    public static <T> Builder<T> builder() { return new Builder<>(); }
    public static class Builder<T> {
        Codec<T> codec;
        public Builder<T> persistent(Codec<T> codec) { this.codec = codec; return this; }
        public DataComponentType<T> build() { return new DataComponentType<>(Objects.requireNonNull(codec, "Missing Codec for component")); }
    }
}
