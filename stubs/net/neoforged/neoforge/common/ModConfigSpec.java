// NeoForge stand-in.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.function.Supplier;

public class ModConfigSpec {
    UnmodifiableConfig config;
    public void acceptConfig(UnmodifiableConfig config) { this.config = config; }
    public interface IntValue extends Supplier<Integer> { }
    public interface BooleanValue extends Supplier<Boolean> { }
    public static class Builder {
        final ModConfigSpec spec = new ModConfigSpec();
        String section = "";
        public Builder push(String name) { section += name + "."; return this; }
        public Builder pop() { section = section.replaceAll("[^.]*\\.$", ""); return this; }
        /**
         * Dropped here; NeoForge writes comments into the file.
         */
        public Builder comment(String comment) { return this; }
        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            String path = section + key;
            return () -> spec.config.get(path) instanceof Integer i ? Math.max(min, Math.min(max, i)) : defaultValue;
        }
        public BooleanValue define(String key, boolean defaultValue) {
            String path = section + key;
            return () -> spec.config.get(path) instanceof Boolean b ? b : defaultValue;
        }
        public ModConfigSpec build() { return spec; }
    }
}
