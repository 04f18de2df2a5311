/*
 * Declares the server-tunable limits for URL paintings through a NeoForge config spec: maximum and
 * default width and height in blocks, whether only operators may use /urlpaint, and a cap on URL
 * length. The static block defines every value inside one urlpaintings section and then builds the
 * spec, so SPEC holds all six values and is ready once the class initialises.
 */
package com.zalvolio.urlpaintings.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class UrlPaintingsConfig {
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.IntValue MAX_WIDTH;
    public static final ModConfigSpec.IntValue MAX_HEIGHT;
    public static final ModConfigSpec.IntValue DEFAULT_WIDTH;
    public static final ModConfigSpec.IntValue DEFAULT_HEIGHT;
    public static final ModConfigSpec.BooleanValue REQUIRE_OP;
    public static final ModConfigSpec.IntValue MAX_URL_LENGTH;

    static {
        // push and pop bracket the definitions so each key lives under the urlpaintings section of
        // the config file.
        BUILDER.push("urlpaintings");
        MAX_WIDTH = BUILDER.comment("Maximum painting width in blocks (1-16)")
                .defineInRange("maxWidth", 8, 1, 16);
        MAX_HEIGHT = BUILDER.comment("Maximum painting height in blocks (1-16)")
                .defineInRange("maxHeight", 8, 1, 16);
        DEFAULT_WIDTH = BUILDER.comment("Default width when not specified")
                .defineInRange("defaultWidth", 2, 1, 16);
        DEFAULT_HEIGHT = BUILDER.comment("Default height when not specified")
                .defineInRange("defaultHeight", 2, 1, 16);
        REQUIRE_OP = BUILDER.comment("If true, only operators can use /urlpaint")
                .define("requireOp", false);
        // Allowed range is 32 to 4096 characters, with 1024 as the default.
        MAX_URL_LENGTH = BUILDER.comment("Maximum allowed URL length")
                .defineInRange("maxUrlLength", 1024, 32, 4096);
        BUILDER.pop();
        // build must run after every define call, since values defined later would not belong to
        // SPEC.
        SPEC = BUILDER.build();
    }

    private UrlPaintingsConfig() {
    }
}
