package com.mivivio.bmcmod.platform;

import com.mivivio.bmcmod.BmcCommon;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;

/**
 * Ponto de entrada do loader NeoForge para o conjunto multiloader.
 * Mantém o init comum acessível em {@link BmcCommon}.
 */
@EventBusSubscriber(modid = "bmcmod", bus = EventBusSubscriber.Bus.MOD)
public final class NeoForgeMultiloaderHook {

    private NeoForgeMultiloaderHook() {}

    /**
     * Listens on the mod bus, not the game bus. The modid here must match the namespace used in
     * BmcCommon.loc.
     */
    @SubscribeEvent
    public static void onConstruct(FMLConstructModEvent event) {
        // Runs common init at mod construction, before the registry and setup events.
        BmcCommon.init();
    }
}
