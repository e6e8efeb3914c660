// Stand-in.
package net.neoforged.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    /**
     * Lacks NeoForge's value element, which limits a subscriber to chosen Dist sides.
     */
    String modid() default "";
    Bus bus() default Bus.GAME;
    enum Bus { GAME, MOD }
}
