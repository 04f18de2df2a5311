// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(String name, Codec<F> codec, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
    public <P> RecordCodecBuilder<P, F> forGetter(Function<P, F> getter) { return new RecordCodecBuilder<>(name, codec, getter); }
    Map.Entry<String, Object> encode(O value) { return Map.entry(name, codec.encode().apply(getter.apply(value))); }
    F decode(Object fields) { return codec.decode().apply(((Map<?, ?>) fields).get(name)); }
    public static class Instance<O> {
        /**
         * Only a three-field group exists here; DataFixerUpper offers groups of up to sixteen
         * fields.
         */
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }
    }
    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }
    public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
        public Codec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) {
            return new Codec<>(v -> Map.ofEntries(a.encode(v), b.encode(v), c.encode(v)), d -> constructor.apply(a.decode(d), b.decode(d), c.decode(d)));
        }
    }
}
