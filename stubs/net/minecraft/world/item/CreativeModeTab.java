// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTab {
    public final List<ResourceLocation> tabsBefore = new ArrayList<>();
    public Component title;
    public Supplier<ItemStack> icon;
    public DisplayItemsGenerator displayItems;
    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab title(Component title) { this.title = title; return this; }
    public CreativeModeTab withTabsBefore(ResourceLocation... tabs) { tabsBefore.addAll(List.of(tabs)); return this; }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
    public CreativeModeTab displayItems(DisplayItemsGenerator generator) { displayItems = generator; return this; }
    public CreativeModeTab build() { return this; }
    public interface DisplayItemsGenerator {
        /**
         * Gets Object parameters and an Item consumer, not Minecraft's ItemDisplayParameters and
         * Output.
         */
        void accept(Object parameters, java.util.function.Consumer<Item> output);
    }
}
