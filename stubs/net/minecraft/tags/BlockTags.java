// Stand-in.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.world.level.block.*;

public final class BlockTags {
    /**
     * Only three members; the game's dirt tag lists more.
     */
    public static final TagKey<Block> DIRT = new TagKey<>(Set.of(Blocks.DIRT, Blocks.GRASS_BLOCK, Blocks.MOSS_BLOCK));
    private BlockTags() {}
}
