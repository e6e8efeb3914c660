/*
 * Tests the reed block on stubbed game classes. load() runs the example startup once so the reed
 * holder resolves, then caches the single, lower and upper states. The helpers write soil at y 63
 * and states from y 64 up, then read back the cells at y 64 and 65. Cases cover placement, growth
 * on a random tick, bonemeal, drops on breaking, collapse when a partner or the soil goes, and the
 * shared seed and outline.
 */
package com.mivivio.bmcmod.block.plant;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.mivivio.bmcmod.example.ExampleLaunch;
import com.mivivio.bmcmod.registry.SunwoodBlocks;

import org.junit.jupiter.api.*;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.util.TriState;

class ReedBlockTest {

    static ReedBlock reed;
    static BlockState single, lower, upper;
    final BlockState air = Blocks.AIR.defaultBlockState(), dirt = Blocks.DIRT.defaultBlockState(), stone = Blocks.STONE.defaultBlockState();
    /**
     * JUnit's default per-method lifecycle gives each test its own empty level.
     */
    final ServerLevel level = new ServerLevel();
    final BlockPos pos = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        ExampleLaunch.load();
        reed = (ReedBlock) SunwoodBlocks.REED.get();
        single = reed.defaultBlockState();
        lower = single.setValue(ReedBlock.PART, ReedBlock.ReedPart.LOWER);
        upper = single.setValue(ReedBlock.PART, ReedBlock.ReedPart.UPPER);
    }

    List<BlockState> stalk(BlockState soil, BlockState... states) {
        // Index -1 writes the soil below pos, then states[0] at pos and states[1] above it. With
        // no states only the soil is rewritten, so stalk(soil) just reads the stalk back.
        for (int i = -1; i < states.length; i++) {
            level.setBlock(new BlockPos(0, 64 + i, 0), i < 0 ? soil : states[i], Block.UPDATE_CLIENTS);
        }
        return List.of(level.getBlockState(pos), level.getBlockState(pos.above()));
    }

    List<BlockState> tick(BlockState soil, BlockState above, BlockState ticked, int draw) {
        stalk(soil, single, above);
        // The random returns draw when asked for nextInt(10) and -1 for any other bound. The
        // ticked state need not match the single state stored in the level.
        reed.randomTick(ticked, level, pos, bound -> bound == 10 ? draw : -1);
        return stalk(soil);
    }

    // The game's calls when a player breaks a block.
    List<?> breakBy(boolean creative, BlockPos at, BlockState... states) {
        stalk(dirt, states);
        // Cleared so that the result holds only this break's drops.
        level.drops.clear();
        Player player = new Player(creative);
        BlockState state = level.getBlockState(at);
        reed.playerWillDestroy(level, at, state, player);
        level.setBlock(at, air, Block.UPDATE_CLIENTS);
        reed.playerDestroy(level, player, at, state, null, null);
        return List.of(level.drops, stalk(dirt));
    }

    @Test
    void placesOnSoilIntoAFreeSpot() {
        for (Block soil : List.of(Blocks.DIRT, Blocks.FARMLAND, SunwoodBlocks.SURFACE_MOSS.get(), Blocks.STONE)) {
            stalk(soil.defaultBlockState(), air);
            // Dirt, farmland and surface moss give the single state; stone gives null.
            assertEquals(soil == Blocks.STONE ? null : single, reed.getStateForPlacement(new BlockPlaceContext(level, pos)));
        }
        stalk(dirt, stone);
        assertNull(reed.getStateForPlacement(new BlockPlaceContext(level, pos)));
    }

    @Test
    void growsOnAZeroDrawWithRoomAndSoil() {
        assertEquals(List.of(lower, upper), tick(dirt, air, single, 0));
        // Only a draw of 0 grows the reed; draw 3, a lower state, stone above or stone soil each
        // leave the stalk unchanged.
        assertEquals(List.of(single, air), tick(dirt, air, single, 3));
        assertEquals(List.of(single, air), tick(dirt, air, lower, 0));
        assertEquals(List.of(single, stone), tick(dirt, stone, single, 0));
        assertEquals(List.of(single, air), tick(stone, air, single, 0));
    }

    @Test
    void bonemealGrowsOnlyASingleWithAirAbove() {
        stalk(dirt, single, air);
        assertFalse(reed.isValidBonemealTarget(level, pos, lower));
        assertTrue(reed.isValidBonemealTarget(level, pos, single) && reed.isBonemealSuccess(level, null, pos, single));
        reed.performBonemeal(level, null, pos, single);
        assertEquals(List.of(lower, upper), stalk(dirt));
        stalk(dirt, single, stone);
        assertFalse(reed.isValidBonemealTarget(level, pos, single));
    }

    @Test
    void breakingDropsOneReedAtTheLowerHalfOutsideCreative() {
        List<?> oneReed = List.of(Map.of(pos, List.of(SunwoodBlocks.REED_ITEM.get())), List.of(air, air));
        assertEquals(oneReed, breakBy(false, pos, lower, upper));
        // Breaking the upper half still drops the item at the lower position.
        assertEquals(oneReed, breakBy(false, pos.above(), lower, upper));
        assertEquals(oneReed, breakBy(false, pos, single, air));
        // Creative breaking drops nothing but still clears both halves.
        assertEquals(List.of(Map.of(), List.of(air, air)), breakBy(true, pos.above(), lower, upper));
    }

    @Test
    void collapsesWithoutPartnerOrSoilAndWhenTheSoilSaysNo() {
        // A half whose partner cell has turned to air collapses to air, in both directions.
        assertEquals(air, reed.updateShape(lower, Direction.UP, air, level, pos, pos.above()));
        assertEquals(air, reed.updateShape(upper, Direction.DOWN, air, level, pos.above(), pos));
        stalk(stone);
        assertEquals(air, reed.updateShape(single, Direction.DOWN, stone, level, pos, pos.below()));
        // A farmland subclass whose canSustainPlant answers FALSE; the reed must not survive on
        // it, although plain farmland accepts it.
        stalk(new FarmBlock(Block.Properties.of()) {
            @Override public TriState canSustainPlant(BlockState s, BlockGetter g, BlockPos p, Direction d, BlockState plant) { return TriState.FALSE; }
        }.defaultBlockState());
        assertFalse(reed.canSurvive(single, level, pos));
    }

    @Test
    void halvesShareTheLowerSeedInsideTheOutline() {
        // Both halves take the seed of the lower position, while moving one block along x changes
        // it.
        assertEquals(reed.getSeed(lower, pos), reed.getSeed(upper, pos.above()));
        assertNotEquals(reed.getSeed(lower, pos), reed.getSeed(lower, new BlockPos(1, 64, 0)));
        // Block.box works in sixteenths, so 2 to 14 on x and z becomes 0.125 to 0.875, over the
        // full height.
        assertEquals(Block.box(2, 0, 2, 14, 16, 14), reed.getShape(single, level, pos, null));
    }
}
