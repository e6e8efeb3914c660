package com.mivivio.bmcmod.platform.events;

import com.mivivio.bmcmod.platform.Services;

/**
 * Registra listeners de gameplay no event bus da plataforma.
 */
public final class PlatformEventRegistrar {

    private PlatformEventRegistrar() {}

    /**
     * Only forwards to Services.EVENTS; that implementation decides what gets registered.
     */
    public static void registerAll() {
        Services.EVENTS.registerGameplayListeners();
    }
}
