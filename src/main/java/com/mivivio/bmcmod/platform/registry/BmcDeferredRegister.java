/*
 * Collects named factories per registry and namespace until the loader binds them. register()
 * stores an entry with a new, unbound holder and returns that holder, and create() also adds the
 * register to a static list. A holder's get() works only after bindNeoForge has handed it the
 * loader's supplier.
 */
package com.mivivio.bmcmod.platform.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Registro adiado comum: guarda as entradas até a plataforma ligá-las ao registro do loader.
 */
public final class BmcDeferredRegister<T> {

    /**
     * Every register created so far, in creation order; nothing in this class removes one.
     */
    private static final List<BmcDeferredRegister<?>> ALL = new ArrayList<>();

    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modId;
    private final List<Entry<T>> entries = new ArrayList<>();

    private BmcDeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modId) {
        this.registryKey = registryKey;
        this.modId = modId;
    }

    public static <T> BmcDeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String modId) {
        BmcDeferredRegister<T> register = new BmcDeferredRegister<>(registryKey, modId);
        ALL.add(register);
        return register;
    }

    public static List<BmcDeferredRegister<?>> allRegisters() {
        return List.copyOf(ALL);
    }

    public Holder<T> register(String name, Supplier<? extends T> factory) {
        Holder<T> holder = new Holder<>();
        // The id joins the mod id and the name, so bmcmod with reed gives bmcmod:reed; the same
        // name may appear in different registers.
        entries.add(new Entry<>(ResourceLocation.fromNamespaceAndPath(modId, name), factory, holder));
        return holder;
    }

    public ResourceKey<? extends Registry<T>> getRegistryKey() {
        return registryKey;
    }

    public String getModId() {
        return modId;
    }

    public List<Entry<T>> pendingEntries() {
        // A snapshot: entries added later do not show up in it.
        return List.copyOf(entries);
    }

    public record Entry<T>(ResourceLocation id, Supplier<? extends T> factory, Holder<T> holder) {}

    public static final class Holder<T> implements Supplier<T> {

        private Supplier<T> delegate;

        public void bindNeoForge(ResourceLocation id, ResourceKey<T> key, Supplier<T> neoForgeHolder) {
            delegate = neoForgeHolder;
        }

        @Override
        public T get() {
            // Before binding, this throws NullPointerException with the message not bound to the
            // loader yet; after binding, each call asks the bound supplier.
            return Objects.requireNonNull(delegate, "not bound to the loader yet").get();
        }
    }
}
