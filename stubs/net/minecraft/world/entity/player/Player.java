// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Player extends net.minecraft.world.entity.Entity {
    private final boolean creative;
    public Player(boolean creative) { this.creative = creative; }
    public boolean isCreative() { return creative; }
    /**
     * Always empty here; the game returns the held stack.
     */
    public ItemStack getMainHandItem() { return ItemStack.EMPTY; }
}
