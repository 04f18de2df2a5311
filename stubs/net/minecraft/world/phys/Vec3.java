// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class Vec3 {
    public final double x, y, z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public static Vec3 atLowerCornerOf(BlockPos p) { return new Vec3(p.x(), p.y(), p.z()); }
    public static Vec3 atCenterOf(BlockPos p) { return new Vec3(p.x() + 0.5, p.y() + 0.5, p.z() + 0.5); }
    public Vec3 relative(Direction d, double n) { return new Vec3(x + d.x * n, y + d.y * n, z + d.z * n); }
}
