// Stand-in.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
    /**
     * Counts only AIR as empty, whereas Minecraft's isAir also counts cave and void air.
     */
    default boolean isEmptyBlock(net.minecraft.core.BlockPos pos) { return getBlockState(pos).is(net.minecraft.world.level.block.Blocks.AIR); }
}
