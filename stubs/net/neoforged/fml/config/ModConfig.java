// NeoForge stand-in.
package net.neoforged.fml.config;

public final class ModConfig {
    /**
     * Only COMMON here.
     */
    public enum Type { COMMON }
}
