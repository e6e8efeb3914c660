/*
 * Defines a reed plant that is placed as one SINGLE block and later grows into a two-block stalk
 * whose halves are the LOWER and UPPER values of the PART property. Growth comes from a chance on
 * random ticks or from bonemeal, and in both cases the block and the one above are rewritten
 * together. Survival and updateShape keep the halves paired by turning either half into air when
 * its partner is gone. When a player breaks a mature half, playerWillDestroy drops one harvest
 * using the lower half's state and position and clears the partner, and playerDestroy then drops
 * nothing.
 */
package com.mivivio.bmcmod.block.plant;

import com.mojang.serialization.MapCodec;
import com.mivivio.bmcmod.registry.SunwoodBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.common.util.TriState;

/**
 * Two-block reed plant.
 *
 * <p>Starts as a single block and grows upward once, into a lower and an
 * upper half. Breaking either mature half drops the reed once and removes
 * both blocks.
 */
public final class ReedBlock extends Block implements BonemealableBlock {

    /** Codec for this block. */
    public static final MapCodec<ReedBlock> CODEC = simpleCodec(ReedBlock::new);

    /** 3-state property: SINGLE / LOWER / UPPER. Encodes within both
     * block-halves so neighbour reads can distinguish them without a
     * BlockEntity. */
    public static final EnumProperty<ReedPart> PART = EnumProperty.create("part", ReedPart.class);

    /**
     * Growth succeeds on about one in ten of the random ticks that pass the other checks in
     * randomTick.
     */
    private static final int GROW_RANDOM_TICK_DENOMINATOR = 10;

    /**
     * Spans pixels 2 to 14 on X and Z (12 of 16 wide) and the full block height.
     */
    private static final VoxelShape SHAPE = Block.box(2.0, 0.0, 2.0, 14.0, 16.0, 14.0);

    public ReedBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Every newly placed or default reed starts young, as SINGLE.
        this.registerDefaultState(this.stateDefinition.any().setValue(PART, ReedPart.SINGLE));
    }

    public MapCodec<ReedBlock> codec() {
        return CODEC;
    }

    /** True for either mature half. */
    public static boolean isMature(BlockState state) {
        return state.getValue(PART) == ReedPart.LOWER
                || state.getValue(PART) == ReedPart.UPPER;
    }

    /**
     * Maps either half to the block where the drop is made, for example an UPPER at y=65 gives
     * y=64 and a LOWER at y=64 stays at y=64, so breaking either half drops from the same spot.
     */
    public static BlockPos harvestAnchor(BlockState state, BlockPos pos) {
        return state.getValue(PART) == ReedPart.UPPER ? pos.below() : pos;
    }

    /**
     * Breaking the top of a stalk drops as though the bottom had been broken, so both halves give
     * the same loot.
     */
    public static BlockState harvestState(LevelReader level, BlockState state, BlockPos pos) {
        if (state.getValue(PART) == ReedPart.UPPER) {
            BlockState below = level.getBlockState(pos.below());
            if (below.getBlock() instanceof ReedBlock && below.getValue(PART) == ReedPart.LOWER) {
                return below;
            }
        }
        // SINGLE, LOWER, or an UPPER with no valid LOWER below, is harvested as its own state.
        return state;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Reeds grow on dirt-tagged blocks, farmland, grass, moss or surface moss.
        return state.is(BlockTags.DIRT)
                || state.getBlock() instanceof FarmBlock
                || state.is(Blocks.GRASS_BLOCK)
                || state.is(Blocks.MOSS_BLOCK)
                || state.is(SunwoodBlocks.SURFACE_MOSS.get());
    }

    /**
     * Checked in updateShape and before random growth, so a reed that loses its soil or its lower
     * half turns to air.
     */
    @Override
    public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        ReedPart part = state.getValue(PART);
        if (part == ReedPart.UPPER) {
            // Upper half must have lower half below.
            BlockState below = level.getBlockState(pos.below());
            return below.is(this) && below.getValue(PART) == ReedPart.LOWER;
        }
        // Lower / single half: the soil's canSustainPlant decides if set, otherwise mayPlaceOn.
        BlockPos belowPos = pos.below();
        BlockState below = level.getBlockState(belowPos);
        // A TriState lets the soil override mayPlaceOn: TRUE accepts and FALSE rejects even soil
        // that mayPlaceOn would allow, while DEFAULT falls back to the list in mayPlaceOn.
        TriState soil = below.canSustainPlant(level, belowPos, Direction.UP, state);
        if (!soil.isDefault()) {
            return soil.isTrue();
        }
        return mayPlaceOn(below, level, belowPos);
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction facing, BlockState facingState,
                                     LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        ReedPart part = state.getValue(PART);
        // Only vertical neighbours can break the pairing, so horizontal updates skip straight to
        // the survival check.
        if (facing.getAxis() == Direction.Axis.Y) {
            if (part == ReedPart.LOWER && facing == Direction.UP
                    && (!facingState.is(this) || facingState.getValue(PART) != ReedPart.UPPER)) {
                // Upper block removed — collapse.
                return Blocks.AIR.defaultBlockState();
            }
            if (part == ReedPart.UPPER && facing == Direction.DOWN
                    && (!facingState.is(this) || facingState.getValue(PART) != ReedPart.LOWER)) {
                return Blocks.AIR.defaultBlockState();
            }
        }
        // Returning air removes this block. Otherwise the inherited shape update runs.
        return !state.canSurvive(level, currentPos)
                ? Blocks.AIR.defaultBlockState()
                : super.updateShape(state, facing, facingState, level, currentPos, facingPos);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockPos pos = context.getClickedPos();
        Level level = context.getLevel();
        BlockState below = level.getBlockState(pos.below());
        // Placement checks only mayPlaceOn and does not ask the soil's canSustainPlant. A null
        // return cancels the placement.
        if (!mayPlaceOn(below, level, pos.below())) {
            return null;
        }
        BlockState here = level.getBlockState(pos);
        if (!here.canBeReplaced(context)) {
            return null;
        }
        // A placed reed is always a single young block. Mature halves come only from growth.
        return this.defaultBlockState().setValue(PART, ReedPart.SINGLE);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Mature halves never grow again, so a stalk is at most two blocks tall.
        if (state.getValue(PART) != ReedPart.SINGLE) return;
        if (!level.isEmptyBlock(pos.above())) return;
        if (!state.canSurvive(level, pos)) return;
        // The random roll comes after the cheaper state and space checks, so blocked or stranded
        // reeds never consume it.
        if (random.nextInt(GROW_RANDOM_TICK_DENOMINATOR) != 0) return;

        BlockPos above = pos.above();
        if (!level.getBlockState(above).canBeReplaced()) return;

        // Two-stage growth: this single block becomes LOWER, new block becomes UPPER.
        level.setBlock(pos, this.defaultBlockState().setValue(PART, ReedPart.LOWER), Block.UPDATE_CLIENTS);
        // The block below has already become LOWER, so the shape update this placement sends down
        // finds a matching UPPER and does not collapse the pair.
        level.setBlock(above, this.defaultBlockState().setValue(PART, ReedPart.UPPER), Block.UPDATE_CLIENTS);
    }

    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        // Drops and partner removal happen only on the server. The client just runs the inherited
        // handling.
        if (!level.isClientSide()) {
            if (player.isCreative()) {
                clearPartner(level, pos, state);
            } else {
                BlockState dropState = harvestState(level, state, pos);
                BlockPos dropPos = harvestAnchor(state, pos);
                // No block entity is passed, and the main-hand item is given as the tool, so
                // tool-dependent loot rules see what the player holds.
                Block.dropResources(dropState, level, dropPos, null, player, player.getMainHandItem());
                clearPartner(level, pos, state);
            }
        }
        // The inherited call still runs, so its usual effects on breaking happen for both client
        // and server.
        return super.playerWillDestroy(level, pos, state, player);
    }

    /**
     * Clears the other half with no shape update, so the broken half is not collapsed and dropped
     * again. So a mature stalk drops once, from the branch above, or not at all in creative. SINGLE
     * has no partner and is left alone.
     */
    private static void clearPartner(Level level, BlockPos pos, BlockState state) {
        ReedPart part = state.getValue(PART);
        if (part == ReedPart.LOWER) {
            BlockPos up = pos.above();
            BlockState upSt = level.getBlockState(up);
            if (upSt.is(state.getBlock()) && upSt.getValue(PART) == ReedPart.UPPER) {
                level.setBlock(up, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
            }
        } else if (part == ReedPart.UPPER) {
            BlockPos down = pos.below();
            BlockState downSt = level.getBlockState(down);
            if (downSt.is(state.getBlock()) && downSt.getValue(PART) == ReedPart.LOWER) {
                level.setBlock(down, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
            }
        }
    }

    @Override
    public void playerDestroy(Level level, Player player,
                              BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        // Drops are already handled in playerWillDestroy; passing AIR keeps the
        // rest of the vanilla handling without dropping a second time.
        super.playerDestroy(level, player, pos, Blocks.AIR.defaultBlockState(), blockEntity, tool);
    }

    @Override
    protected long getSeed(BlockState state, BlockPos pos) {
        // For UPPER the Y is taken one block lower, so both halves share a seed and get the same
        // XZ offset. For example an UPPER at (3, 65, 7) and its LOWER at (3, 64, 7) both hash (3,
        // 64, 7).
        return Mth.getSeed(pos.getX(), pos.below(state.getValue(PART) == ReedPart.UPPER ? 1 : 0).getY(), pos.getZ());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // PART is the only property, so each reed has exactly three states.
        builder.add(PART);
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        // The empty-space test matches random growth, so bonemeal is refused on mature halves and
        // when anything occupies the block above.
        return state.getValue(PART) == ReedPart.SINGLE && level.isEmptyBlock(pos.above());
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Every bonemeal application that passes the target check succeeds, unlike the one-in-ten
        // random growth.
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // The check is repeated at application time. Unlike randomTick it neither tests canSurvive
        // nor rolls a chance.
        if (state.getValue(PART) == ReedPart.SINGLE && level.isEmptyBlock(pos.above())) {
            level.setBlock(pos, this.defaultBlockState().setValue(PART, ReedPart.LOWER), Block.UPDATE_CLIENTS);
            level.setBlock(pos.above(), this.defaultBlockState().setValue(PART, ReedPart.UPPER), Block.UPDATE_CLIENTS);
        }
    }

    /** Reed parts: SINGLE (young, 1 block), LOWER (bottom of mature stalk), UPPER (top of mature stalk). */
    public enum ReedPart implements StringRepresentable {
        /**
         * The serialized names are the values of the "part" property in block-state data, so
         * renaming one changes how stored and defined states are matched.
         */
        SINGLE("single"),
        LOWER("lower"),
        UPPER("upper");

        private final String name;

        ReedPart(String name) {
            this.name = name;
        }

        @Override
        public String getSerializedName() {
            return this.name;
        }
    }

    /**
     * Default block properties for reed blocks.
     */
    public static BlockBehaviour.Properties reedProperties() {
        // Random ticks must be enabled for randomTick growth to run. The XZ offset works with
        // getSeed, and DESTROY makes pistons break the reed instead of moving it.
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.PLANT)
                .noCollission()
                .instabreak()
                .randomTicks()
                .sound(SoundType.GRASS)
                .offsetType(BlockBehaviour.OffsetType.XZ)
                .pushReaction(PushReaction.DESTROY);
    }
}
