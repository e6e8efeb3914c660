/*
 * Holds the SLF4J logger named bmcmod, shared across the mod; the class has no instances.
 */
package com.mivivio.bmcmod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Constantes compartilhadas do mod.
 */
public final class BmcConstants {

    public static final Logger LOG = LoggerFactory.getLogger("bmcmod");

    private BmcConstants() {}
}
