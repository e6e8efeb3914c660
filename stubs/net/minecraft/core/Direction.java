// Stand-in.
package net.minecraft.core;

public enum Direction {
    /**
     * Only the vertical pair exists here; the game's Direction has six values.
     */
    DOWN, UP;
    public Axis getAxis() { return Axis.Y; }
    public enum Axis { X, Y, Z }
}
