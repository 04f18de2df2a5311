/*
 * Registers the URL painting entity type in the urlpaintings namespace through a deferred
 * register, which creates the type only when the registry event fires. register(bus) must be
 * called with the mod event bus before URL_PAINTING.get() can resolve.
 */
package com.zalvolio.urlpaintings.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "urlpaintings");

    /**
     * The 0.5 by 0.5 size is only the type default; the entity computes its own box from its
     * painting size. An update interval of Integer.MAX_VALUE means the server practically never
     * resends position, so clients rely on the spawn packet.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<UrlPaintingEntity>> URL_PAINTING =
            ENTITY_TYPES.register("url_painting", () -> EntityType.Builder
                    .<UrlPaintingEntity>of(UrlPaintingEntity::new, MobCategory.MISC)
                    .sized(0.5F, 0.5F)
                    .eyeHeight(0.0F)
                    .clientTrackingRange(10)
                    .updateInterval(Integer.MAX_VALUE)
                    .build(ResourceLocation.fromNamespaceAndPath("urlpaintings", "url_painting").toString()));

    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }

    private ModEntities() {
    }
}
