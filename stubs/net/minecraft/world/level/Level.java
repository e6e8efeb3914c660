// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelAccessor {
    public final Map<BlockPos, List<Item>> drops = new HashMap<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    public abstract boolean isClientSide();
    @Override
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Flags are ignored and no neighbour is updated, unlike the game.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { return states.put(pos, state) != state; }
}
