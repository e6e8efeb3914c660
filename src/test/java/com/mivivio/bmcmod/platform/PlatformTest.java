/*
 * Tests the NeoForge platform side through the Services singletons. Loading logs the common init
 * line and binds every holder, and the registry service accepts only an event bus. The helper
 * follows FMLLoader's dist and production flag, and listeners go onto NeoForge.EVENT_BUS, not onto
 * a fresh bus.
 */
package com.mivivio.bmcmod.platform;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import com.mivivio.bmcmod.BmcCommon;
import com.mivivio.bmcmod.example.ExampleLaunch;
import com.mivivio.bmcmod.platform.services.IPlatformHelper;
import com.mivivio.bmcmod.registry.SunwoodBlocks;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.common.NeoForge;

class PlatformTest {

    final IPlatformHelper platform = Services.PLATFORM;
    int handled;

    @Test
    void loadingRunsCommonInitAndFillsEveryHolder() {
        // Standard error is swapped for a buffer during loading, where the test expects the init
        // message, and restored in finally even if loading throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            ExampleLaunch.load();
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("common init on NeoForge (development)"));
        // Entries come register by register in creation order, so both blocks come before the
        // item.
        assertEquals(List.of("bmcmod:surface_moss -> Block", "bmcmod:reed -> ReedBlock", "bmcmod:reed -> BlockItem"),
                ExampleLaunch.registered());
        assertEquals("bmcmod:reed", BmcCommon.loc("reed").toString());
    }

    @Test
    void registryPlatformTakesOnlyABus() {
        // Passing no bus at all is unsupported, and a String in place of a bus is an illegal
        // argument for both methods.
        assertThrows(UnsupportedOperationException.class, Services.REGISTRY::registerAllContent);
        assertThrows(IllegalArgumentException.class, () -> Services.REGISTRY.registerAllContent("bus"));
        assertThrows(IllegalArgumentException.class, () -> Services.REGISTRY.bindDeferredRegister(SunwoodBlocks.BLOCKS, "bus"));
    }

    @Test
    void helperAnswersFromTheLoader() {
        assertEquals("NeoForge", platform.getPlatformName());
        assertTrue(platform.isModLoaded("bmcmod") && !platform.isModLoaded("absent"));
        // The second argument is the production flag; relaunching as a development client
        // afterwards leaves the state that the log check expects.
        FMLLoader.launch(Dist.DEDICATED_SERVER, true);
        assertEquals(List.of("production", false, true), List.of(platform.getEnvironmentName(), platform.isClient(), platform.isServer()));
        FMLLoader.launch(Dist.CLIENT, false);
        assertEquals(List.of("development", true, false), List.of(platform.getEnvironmentName(), platform.isClient(), platform.isServer()));
        ServerPlayer player = new ServerPlayer();
        assertSame(platform.getPersistentData(player), platform.getPersistentData(player));
        MenuProvider menu = new MenuProvider() {};
        List<Object> written = new ArrayList<>();
        // The writer must receive the very buffer the player created, and the player must record
        // the provider.
        platform.openMenu(player, menu, written::add);
        assertEquals(List.of(menu, player.openedMenuData), List.of(player.openedMenu, written.get(0)));
    }

    @Test
    void listenersGoOnTheGameBus() {
        List<Ping> consumed = new ArrayList<>();
        Services.EVENTS.registerListener(this);
        Services.EVENTS.addListener(Ping.class, consumed::add);
        // Posted to a fresh bus, this ping reaches neither listener, so handled ends at 1.
        BusBuilder.builder().build().post(new Ping());
        Ping ping = NeoForge.EVENT_BUS.post(new Ping());
        assertEquals(List.of(1, ping), List.of(handled, consumed.get(0)));
    }

    @SubscribeEvent
    public void onPing(Ping ping) {
        handled++;
    }

    public static final class Ping extends Event {}
}
