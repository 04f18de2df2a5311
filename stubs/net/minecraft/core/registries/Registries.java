// Minecraft stand-in.
package net.minecraft.core.registries;

import static net.minecraft.resources.ResourceLocation.withDefaultNamespace;

import net.minecraft.resources.ResourceLocation;

public final class Registries {
    /**
     * ResourceLocations here; Minecraft uses ResourceKeys.
     */
    public static final ResourceLocation DATA_COMPONENT_TYPE = withDefaultNamespace("data_component_type"), ENTITY_TYPE = withDefaultNamespace("entity_type"),
            ITEM = withDefaultNamespace("item"), CREATIVE_MODE_TAB = withDefaultNamespace("creative_mode_tab");
}
