// DataFixerUpper stand-in.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

/**
 * No DynamicOps or DataResult here, unlike DataFixerUpper's Codec.
 */
public record Codec<A>(Function<A, Object> encode, Function<Object, A> decode) {
    public static final Codec<String> STRING = new Codec<>(value -> value, String.class::cast);
    public static final Codec<Integer> INT = new Codec<>(value -> value, Integer.class::cast);
    public RecordCodecBuilder<Object, A> fieldOf(String name) { return new RecordCodecBuilder<>(name, this, null); }
}
