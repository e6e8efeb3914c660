package com.mivivio.bmcmod.platform;

import com.mivivio.bmcmod.platform.events.PlatformEventRegistrar;
import com.mivivio.bmcmod.registry.SunwoodBlocks;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * Classe do mod no NeoForge: liga o conteúdo ao mod bus e os listeners ao bus do jogo.
 */
@Mod("bmcmod")
public final class BmcNeoForge {

    public BmcNeoForge(IEventBus modBus) {
        SunwoodBlocks.init();
        Services.REGISTRY.registerAllContent(modBus);
        PlatformEventRegistrar.registerAll();
    }
}
