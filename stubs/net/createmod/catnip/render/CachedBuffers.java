// Stand-in for Catnip.
package net.createmod.catnip.render;

import net.minecraft.world.level.block.state.*;

public final class CachedBuffers {
    /**
     * Makes a new buffer on every call here, unlike Catnip, which caches one buffer per block
     * state.
     */
    public static SuperByteBuffer block(BlockState state) { return new SuperByteBuffer(state); }
}
