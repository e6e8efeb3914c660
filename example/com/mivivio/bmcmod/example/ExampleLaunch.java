/*
 * Runs bmcmod's startup by hand: load() builds a private mod bus and subscribes the multiloader
 * hook class to the bus named by its own annotation. It then constructs the mod class on that bus
 * and posts the construct, block and item events in that order. registered() lists each deferred
 * entry's id with the class of the object its holder returns.
 */
package com.mivivio.bmcmod.example;

import java.util.List;

import com.mivivio.bmcmod.platform.BmcNeoForge;
import com.mivivio.bmcmod.platform.NeoForgeMultiloaderHook;
import com.mivivio.bmcmod.platform.registry.BmcDeferredRegister;

import net.minecraft.core.registries.Registries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Faz a parte do loader: carrega o bmcmod e mostra o que foi registrado.
 */
public final class ExampleLaunch {

    private ExampleLaunch() {}

    public static void main(String[] args) {
        // False here means not production, so the platform helper reports a development
        // environment.
        FMLLoader.launch(Dist.CLIENT, false);
        load();
        registered().forEach(System.out::println);
    }

    public static void load() {
        IEventBus modBus = BusBuilder.builder().build();
        boolean onModBus = NeoForgeMultiloaderHook.class.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
        (onModBus ? modBus : NeoForge.EVENT_BUS).register(NeoForgeMultiloaderHook.class);
        new BmcNeoForge(modBus);
        modBus.post(new FMLConstructModEvent());
        // Blocks go before items, because the reed item's factory reads the reed block's holder,
        // which throws until it is bound.
        modBus.post(new RegisterEvent(Registries.BLOCK));
        modBus.post(new RegisterEvent(Registries.ITEM));
    }

    public static List<String> registered() {
        // Walks the registers in creation order; calling this before load() makes holder.get()
        // throw.
        return BmcDeferredRegister.allRegisters().stream().flatMap(register -> register.pendingEntries().stream())
                .map(entry -> entry.id() + " -> " + entry.holder().get().getClass().getSimpleName()).toList();
    }
}
