// Minecraft stand-in.
package net.minecraft.world.phys;

/**
 * Unlike Minecraft's constructor, this one leaves the corners unsorted.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public static AABB ofSize(Vec3 c, double x, double y, double z) { return new AABB(c.x - x / 2, c.y - y / 2, c.z - z / 2, c.x + x / 2, c.y + y / 2, c.z + z / 2); }
    public Vec3 getCenter() { return new Vec3((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2); }
    public AABB deflate(double d) { return new AABB(minX + d, minY + d, minZ + d, maxX - d, maxY - d, maxZ - d); }
    public boolean intersects(AABB o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }
}
