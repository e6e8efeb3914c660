// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    /**
     * Air and grass are plain Block instances here, unlike the game's AirBlock and GrassBlock.
     */
    public static final Block AIR = new Block(Properties.of());
    public static final Block STONE = new Block(Properties.of());
    public static final Block DIRT = new Block(Properties.of());
    public static final Block GRASS_BLOCK = new Block(Properties.of());
    public static final Block MOSS_BLOCK = new Block(Properties.of());
    public static final Block FARMLAND = new FarmBlock(Properties.of());
    private Blocks() {}
}
