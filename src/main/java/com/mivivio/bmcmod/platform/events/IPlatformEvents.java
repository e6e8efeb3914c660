package com.mivivio.bmcmod.platform.events;

import java.util.function.Consumer;

/**
 * Eventos específicos da plataforma.
 */
public interface IPlatformEvents {

    /** Registra um handler com anotações de evento do loader. */
    void registerListener(Object handler);

    /** Registra um consumidor para um tipo de evento do loader. */
    <T> void addListener(Class<T> eventType, Consumer<T> consumer);

    /** Registra listeners de gameplay no event bus do jogo. */
    void registerGameplayListeners();
}
