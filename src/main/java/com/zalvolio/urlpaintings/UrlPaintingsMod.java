/*
 * Entry point built with the mod event bus and its container. It puts the data component, entity
 * and item deferred registers on that bus, which creates their entries when registry events are
 * posted. It then hands the common config spec to the container.
 */
package com.zalvolio.urlpaintings;

import com.zalvolio.urlpaintings.config.UrlPaintingsConfig;
import com.zalvolio.urlpaintings.entity.ModEntities;
import com.zalvolio.urlpaintings.item.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("urlpaintings")
public class UrlPaintingsMod {
    public static final Logger LOGGER = LoggerFactory.getLogger("urlpaintings");

    public UrlPaintingsMod(IEventBus modBus, ModContainer container) {
        ModDataComponents.register(modBus);
        ModEntities.register(modBus);
        ModItems.register(modBus);
        container.registerConfig(ModConfig.Type.COMMON, UrlPaintingsConfig.SPEC);
    }
}
