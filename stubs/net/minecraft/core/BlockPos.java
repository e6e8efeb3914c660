// Stand-in.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos above() { return new BlockPos(getX, getY + 1, getZ); }
    public BlockPos below() { return below(1); }
    public BlockPos below(int n) { return new BlockPos(getX, getY - n, getZ); }
}
