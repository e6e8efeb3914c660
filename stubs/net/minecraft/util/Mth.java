// Stand-in.
package net.minecraft.util;

public final class Mth {
    private Mth() {}
    /**
     * Hashes unlike the game's; only seed equality carries over.
     */
    public static long getSeed(int x, int y, int z) {
        long hash = x * 0x6C8E9CF5L ^ y * 0x9E3779B1L ^ z * 0x7FEB352DL;
        return hash ^ (hash >>> 29);
    }
}
