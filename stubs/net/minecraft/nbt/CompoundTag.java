// Minecraft stand-in.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {
    public void putString(String key, String value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
    public void putByte(String key, byte value) { put(key, value); }
    public String getString(String key) { return get(key) instanceof String s ? s : ""; }
    public int getInt(String key) { return get(key) instanceof Number n ? n.intValue() : 0; }
    public byte getByte(String key) { return get(key) instanceof Number n ? n.byteValue() : 0; }
    public boolean contains(String key) { return containsKey(key); }
    /**
     * Here any other type id only tests presence; Minecraft also matches the tag's type.
     */
    public boolean contains(String key, int type) { return type == Tag.TAG_ANY_NUMERIC ? get(key) instanceof Number : containsKey(key); }
}
