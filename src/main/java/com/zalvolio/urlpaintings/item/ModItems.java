/*
 * Registers the painting item, which stacks to 16 and is bound to the painting entity type,
 * together with a creative tab that lists only that item and shows it as the icon. Both suppliers
 * run lazily when the registries fire, which is why the entity type is fetched inside the lambda.
 * register(bus) must attach both deferred registers to the mod event bus.
 */
package com.zalvolio.urlpaintings.item;

import com.zalvolio.urlpaintings.entity.ModEntities;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("urlpaintings");

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "urlpaintings");

    public static final DeferredItem<UrlPaintingItem> URL_PAINTING =
            ITEMS.register("url_painting", () -> new UrlPaintingItem(
                    ModEntities.URL_PAINTING.get(),
                    new Item.Properties().stacksTo(16)));

    /**
     * withTabsBefore places this tab after the spawn eggs tab in the creative menu.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register("main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.urlpaintings"))
                    .withTabsBefore(CreativeModeTabs.SPAWN_EGGS)
                    .icon(() -> URL_PAINTING.get().getDefaultInstance())
                    .displayItems((params, output) -> output.accept(URL_PAINTING.get()))
                    .build());

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
        TABS.register(bus);
    }

    private ModItems() {
    }
}
