/*
 * Declares bmcmod's block and item deferred registers and adds surface moss, the reed block and
 * the reed's block item to them while the class initializes. Calling the empty init() only forces
 * that initialization, which must happen before the registers are bound.
 */
package com.mivivio.bmcmod.registry;

import com.mivivio.bmcmod.block.plant.ReedBlock;
import com.mivivio.bmcmod.platform.registry.BmcDeferredRegister;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Blocos do conjunto Sunwood: o junco e o musgo de superfície onde ele cresce.
 */
public final class SunwoodBlocks {

    /**
     * The creation order here sets the order in which registered() lists the registers.
     */
    public static final BmcDeferredRegister<Block> BLOCKS = BmcDeferredRegister.create(Registries.BLOCK, "bmcmod");
    public static final BmcDeferredRegister<Item> ITEMS = BmcDeferredRegister.create(Registries.ITEM, "bmcmod");

    public static final BmcDeferredRegister.Holder<Block> SURFACE_MOSS = BLOCKS.register("surface_moss",
            () -> new Block(BlockBehaviour.Properties.of()));
    public static final BmcDeferredRegister.Holder<Block> REED = BLOCKS.register("reed",
            () -> new ReedBlock(ReedBlock.reedProperties()));
    /**
     * The factory reads REED.get(), which throws until the reed block holder is bound.
     */
    public static final BmcDeferredRegister.Holder<Item> REED_ITEM = ITEMS.register("reed",
            () -> new BlockItem(REED.get(), new Item.Properties()));

    private SunwoodBlocks() {}

    /** Loads this class and with it the entries above. */
    public static void init() {}
}
