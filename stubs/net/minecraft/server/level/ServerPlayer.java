// Stand-in.
package net.minecraft.server.level;

import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public MenuProvider openedMenu;
    public RegistryFriendlyByteBuf openedMenuData;
    public ServerPlayer() { super(false); }
    /**
     * Only records the provider and a fresh buffer; no menu opens, unlike the game.
     */
    public void openMenu(MenuProvider menu, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        openedMenuData = new RegistryFriendlyByteBuf();
        extraDataWriter.accept(openedMenuData);
        openedMenu = menu;
    }
}
