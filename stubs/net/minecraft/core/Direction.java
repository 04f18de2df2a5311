// Minecraft stand-in.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);
    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    public final int x, y, z;
    final int data2d;
    Direction(int x, int y, int z, int data2d) { this.x = x; this.y = y; this.z = z; this.data2d = data2d; }
    public Axis getAxis() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
    public Direction getCounterClockWise() { return from2DDataValue(data2d + 3); }
    public int get2DDataValue() { return data2d; }
    public int get3DDataValue() { return ordinal(); }
    public static Direction from2DDataValue(int value) { return BY_2D[Math.abs(value % 4)]; }
    public static Direction from3DDataValue(int value) { return values()[Math.abs(value % 6)]; }
    public enum Axis {
        X, Y, Z;
        public boolean isVertical() { return this == Y; }
    }
}
