// Stand-in.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceKey;

/**
 * Has no register methods, unlike NeoForge, so nothing can be registered through it.
 */
public class RegisterEvent extends net.neoforged.bus.api.Event {
    private final ResourceKey<?> registryKey;
    public RegisterEvent(ResourceKey<?> registryKey) { this.registryKey = registryKey; }
    public ResourceKey<?> getRegistryKey() { return registryKey; }
}
