// Stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.Function;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.common.util.TriState;

public class Block extends BlockBehaviour {
    public static final int UPDATE_CLIENTS = 2;
    public static final int UPDATE_KNOWN_SHAPE = 16;
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;
    public Block(Properties properties) {
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        builder.properties.forEach(property -> values.put(property, property.getPossibleValues().get(0)));
        stateDefinition = new StateDefinition<>(new BlockState(this, values));
        registerDefaultState(stateDefinition.any());
    }
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }
    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>() {}; }
    /**
     * Records one item per block from Item.BY_BLOCK into level.drops, instead of rolling loot
     * tables and spawning item entities as the game does. A block without a block item drops
     * nothing.
     */
    public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        Item item = Item.BY_BLOCK.get(state.getBlock());
        if (item != null) {
            level.drops.computeIfAbsent(pos, p -> new ArrayList<>()).add(item);
        }
    }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState; }
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { return state; }
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        dropResources(state, level, pos, blockEntity, player, tool);
    }
    public TriState canSustainPlant(BlockState state, BlockGetter level, BlockPos soilPos, Direction facing, BlockState plant) {
        return TriState.DEFAULT;
    }
}
