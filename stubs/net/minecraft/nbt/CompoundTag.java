// Minecraft stand-in; tag type 99 is any number.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    final Map<String, Object> tags = new HashMap<>();
    public void putString(String key, String value) { tags.put(key, value); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public void putByte(String key, byte value) { tags.put(key, value); }
    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public int getInt(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
    public byte getByte(String key) { return tags.get(key) instanceof Number n ? n.byteValue() : 0; }
    public boolean contains(String key) { return tags.containsKey(key); }
    public boolean contains(String key, int type) { return type == 99 ? tags.get(key) instanceof Number : contains(key); }
}
