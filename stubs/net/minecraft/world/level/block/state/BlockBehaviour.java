// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return new VoxelShape(0, 0, 0, 1, 1, 1); }
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
    protected BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        return state;
    }
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected long getSeed(BlockState state, BlockPos pos) { return Mth.getSeed(pos.getX(), pos.getY(), pos.getZ()); }
    public enum OffsetType { XZ }
    /**
     * Every setter returns this without storing anything, so these settings have no effect, unlike
     * the game.
     */
    public static class Properties {
        public static Properties of() { return new Properties(); }
        public Properties mapColor(MapColor color) { return this; }
        public Properties noCollission() { return this; }
        public Properties instabreak() { return this; }
        public Properties randomTicks() { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties offsetType(OffsetType type) { return this; }
        public Properties pushReaction(PushReaction reaction) { return this; }
    }
}
