// Stand-in.
package net.minecraft.tags;

/**
 * Holds its members directly; Minecraft's TagKey holds only a registry and an id.
 */
public record TagKey<T>(java.util.Set<T> values) {
}
