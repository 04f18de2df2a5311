// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

/**
 * No getRegistryKey or register methods here.
 */
public class RegisterEvent extends Event {
    final ResourceLocation registry;
    public RegisterEvent(ResourceLocation registry) { this.registry = registry; }
}
