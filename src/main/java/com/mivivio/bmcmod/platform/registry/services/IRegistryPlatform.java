/*
 * Loader hooks for registering content; the bus is passed as an untyped Object, and the
 * no-argument form passes null.
 */
package com.mivivio.bmcmod.platform.registry.services;

import com.mivivio.bmcmod.platform.registry.BmcDeferredRegister;

public interface IRegistryPlatform {

    default void registerAllContent() {
        registerAllContent(null);
    }

    void registerAllContent(Object modBus);

    <T> void bindDeferredRegister(BmcDeferredRegister<T> register, Object modBus);
}
