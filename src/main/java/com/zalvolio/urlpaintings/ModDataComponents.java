/*
 * Registers the painting_data item component under the urlpaintings namespace; it holds an image
 * URL plus a width and height in blocks. The deferred register creates the type lazily, so
 * PAINTING_DATA can only be read after register has put DATA_COMPONENTS on the mod bus and the
 * data component registry event has fired.
 */
package com.zalvolio.urlpaintings;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "urlpaintings");

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<PaintingData>> PAINTING_DATA =
            DATA_COMPONENTS.register("painting_data",
                    () -> DataComponentType.<PaintingData>builder().persistent(PaintingData.CODEC).build());

    public record PaintingData(String url, int width, int height) {
        public static final Codec<PaintingData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.STRING.fieldOf("url").forGetter(PaintingData::url),
                Codec.INT.fieldOf("width").forGetter(PaintingData::width),
                Codec.INT.fieldOf("height").forGetter(PaintingData::height)
        ).apply(instance, PaintingData::new));
    }

    public static void register(IEventBus bus) {
        DATA_COMPONENTS.register(bus);
    }

    private ModDataComponents() {
    }
}
