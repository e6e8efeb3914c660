// Stand-in.
package com.mojang.serialization;

/**
 * Empty here; the game's codec declares encoding and decoding.
 */
public abstract class MapCodec<A> {
}
