// Stand-in.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLLoader {
    /**
     * Client until launch sets it; NeoForge's loader sets this itself.
     */
    private static Dist dist = Dist.CLIENT;
    private static boolean production;
    private FMLLoader() {}
    public static void launch(Dist launchDist, boolean isProduction) {
        dist = launchDist;
        production = isProduction;
    }
    public static Dist getDist() { return dist; }
    public static boolean isProduction() { return production; }
}
