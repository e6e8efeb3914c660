/*
 * Loader-neutral queries about the running platform, plus entity persistent data and menu opening;
 * getEnvironmentName derives its label from isDevelopmentEnvironment alone.
 */
package com.mivivio.bmcmod.platform.services;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;

/**
 * Abstração mínima de plataforma (ambiente de execução, client/server).
 */
public interface IPlatformHelper {

    String getPlatformName();

    boolean isModLoaded(String modId);

    boolean isDevelopmentEnvironment();

    boolean isClient();

    boolean isServer();

    default String getEnvironmentName() {
        // For example, a production launch, where isDevelopmentEnvironment is false, yields
        // "production", the label BmcCommon.init logs.
        return isDevelopmentEnvironment() ? "development" : "production";
    }

    CompoundTag getPersistentData(Entity entity);

    void openMenu(ServerPlayer serverPlayer, MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter);
}
