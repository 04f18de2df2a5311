// Minecraft stand-in.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    public final int x, y, z;
    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public Axis getAxis() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
    /**
     * For UP or DOWN this stub gives NORTH, unlike Minecraft, which throws.
     */
    public Direction getCounterClockWise() { return from2DDataValue(get2DDataValue() + 3); }
    public int get2DDataValue() { return java.util.List.of(BY_2D).indexOf(this); }
    public int get3DDataValue() { return ordinal(); }
    public static Direction from2DDataValue(int value) { return BY_2D[Math.abs(value % 4)]; }
    public static Direction from3DDataValue(int value) { return values()[Math.abs(value % 6)]; }
    public enum Axis {
        X, Y, Z;
        public boolean isVertical() { return this == Y; }
    }
}
