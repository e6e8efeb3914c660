// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final List<Runnable> bindings = new ArrayList<>();
    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey) {
        this.registryKey = registryKey;
    }
    /**
     * Namespace is ignored, as is each name in register; NeoForge registers entries under
     * namespace:name.
     */
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey);
    }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        DeferredHolder<T, I> holder = new DeferredHolder<>();
        bindings.add(() -> holder.value = factory.get());
        return holder;
    }
    public void register(IEventBus bus) {
        // Fills the holders when the RegisterEvent for this registry is posted.
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistryKey().equals(registryKey)) {
                bindings.forEach(Runnable::run);
            }
        });
    }
}
