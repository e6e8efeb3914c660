/*
 * Binds the mod's loader-neutral deferred registers to NeoForge: each pending entry goes onto a
 * new NeoForge DeferredRegister, its holder is linked to the resulting DeferredHolder, and that
 * register is then attached to the mod event bus.
 */
package com.mivivio.bmcmod.platform.registry;

import com.mivivio.bmcmod.platform.registry.services.IRegistryPlatform;

import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class NeoForgeRegistryPlatform implements IRegistryPlatform {

    @Override
    public void registerAllContent() {
        // The no-argument form is rejected here because NeoForge needs the mod event bus.
        throw new UnsupportedOperationException("Use registerAllContent(Object modBus) on NeoForge");
    }

    @Override
    public void registerAllContent(Object modBus) {
        if (modBus instanceof IEventBus eventBus) {
            for (BmcDeferredRegister<?> register : BmcDeferredRegister.allRegisters()) {
                bindDeferredRegister(register, eventBus);
            }
            return;
        }
        throw new IllegalArgumentException("Expected IEventBus, got " + modBus);
    }

    @Override
    public <T> void bindDeferredRegister(BmcDeferredRegister<T> register, Object modBus) {
        if (modBus instanceof IEventBus eventBus) {
            DeferredRegister<T> neo = DeferredRegister.create(register.getRegistryKey(), register.getModId());
            for (var entry : register.pendingEntries()) {
                DeferredHolder<T, T> neoHolder = neo.register(entry.id().getPath(), entry.factory());
                // The holder gets the entry id, a ResourceKey built from the same registry key and
                // id, and the NeoForge holder it delegates to.
                entry.holder().bindNeoForge(entry.id(), ResourceKey.create(register.getRegistryKey(), entry.id()), neoHolder);
            }
            neo.register(eventBus);
            return;
        }
        throw new IllegalArgumentException("Expected IEventBus");
    }
}
