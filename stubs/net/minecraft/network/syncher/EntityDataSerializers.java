// Minecraft stand-in.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    /**
     * Class objects, not Minecraft's serializer instances.
     */
    public static final Class<String> STRING = String.class;
    public static final Class<Integer> INT = Integer.class;
}
