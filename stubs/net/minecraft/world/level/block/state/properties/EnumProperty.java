// Stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public final class EnumProperty<T extends Comparable<T>> extends Property<T> {
    private final List<T> values;
    private EnumProperty(List<T> values) { this.values = values; }
    /**
     * Drops the name, which the game keeps.
     */
    public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> type) { return new EnumProperty<>(List.of(type.getEnumConstants())); }
    @Override public List<T> getPossibleValues() { return values; }
}
