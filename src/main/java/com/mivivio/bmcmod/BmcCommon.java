package com.mivivio.bmcmod;

import com.mivivio.bmcmod.platform.Services;

import net.minecraft.resources.ResourceLocation;

/**
 * Conjunto de recursos compartilhados sem dependência de loader no setup comum.
 */
public final class BmcCommon {

    private BmcCommon() {}

    /**
     * Logs the loader and environment names.
     */
    public static void init() {
        BmcConstants.LOG.info("Better Minecraft common init on {} ({})",
                Services.PLATFORM.getPlatformName(),
                Services.PLATFORM.getEnvironmentName());
    }


    /**
     * Cria um ResourceLocation no namespace do mod.
     */
    public static ResourceLocation loc(String path) {
        // The namespace is hardcoded and must match the modid used by the NeoForge event hook and
        // registries.
        return ResourceLocation.fromNamespaceAndPath("bmcmod", path);
    }
}
