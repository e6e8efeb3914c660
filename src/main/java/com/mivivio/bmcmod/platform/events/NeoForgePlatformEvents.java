/*
 * Forwards listener registrations to the NeoForge game event bus, wrapping each loader-neutral
 * Consumer in a typed NeoForge listener.
 */
package com.mivivio.bmcmod.platform.events;

import java.util.function.Consumer;

import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Fachada que encaminha registros de listeners para o event bus do NeoForge.
 */
public final class NeoForgePlatformEvents implements IPlatformEvents {

    @Override
    public void registerListener(Object handler) {
        NeoForge.EVENT_BUS.register(handler);
    }

    @Override
    public <T> void addListener(Class<T> eventType, Consumer<T> consumer) {
        // asSubclass throws ClassCastException unless eventType is an Event subtype, and each
        // delivered event is cast back to T before reaching the consumer.
        NeoForge.EVENT_BUS.addListener(eventType.asSubclass(Event.class), event -> consumer.accept(eventType.cast(event)));
    }

    /**
     * Registers nothing on NeoForge.
     */
    @Override
    public void registerGameplayListeners() {}
}
