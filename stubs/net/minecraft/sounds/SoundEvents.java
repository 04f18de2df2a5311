// Minecraft stand-in.
package net.minecraft.sounds;

public final class SoundEvents {
    /**
     * Strings, not SoundEvents.
     */
    public static final String PAINTING_BREAK = "entity.painting.break", PAINTING_PLACE = "entity.painting.place";
}
