// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public final class Registries {
    public static final ResourceLocation DATA_COMPONENT_TYPE = ResourceLocation.withDefaultNamespace("data_component_type");
    public static final ResourceLocation ENTITY_TYPE = ResourceLocation.withDefaultNamespace("entity_type");
    public static final ResourceLocation ITEM = ResourceLocation.withDefaultNamespace("item");
    public static final ResourceLocation CREATIVE_MODE_TAB = ResourceLocation.withDefaultNamespace("creative_mode_tab");
}
