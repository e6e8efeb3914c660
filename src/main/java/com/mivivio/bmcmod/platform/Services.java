/*
 * Loads one implementation of each platform interface through ServiceLoader, using this class's
 * loader, as soon as the class initializes. The first provider found is used. A missing provider
 * makes orElseThrow throw NoSuchElementException, so class initialization fails.
 */
package com.mivivio.bmcmod.platform;

import java.util.ServiceLoader;

import com.mivivio.bmcmod.platform.events.IPlatformEvents;
import com.mivivio.bmcmod.platform.registry.services.IRegistryPlatform;
import com.mivivio.bmcmod.platform.services.IPlatformHelper;

/**
 * Implementações da plataforma, carregadas pelo ServiceLoader a partir de META-INF/services.
 */
public final class Services {

    public static final IPlatformHelper PLATFORM = load(IPlatformHelper.class);
    public static final IPlatformEvents EVENTS = load(IPlatformEvents.class);
    public static final IRegistryPlatform REGISTRY = load(IRegistryPlatform.class);

    private Services() {}

    private static <T> T load(Class<T> type) {
        return ServiceLoader.load(type, Services.class.getClassLoader()).findFirst().orElseThrow();
    }
}
