// Stand-in for Create.
package com.simibubi.create.api.behaviour.display;

import java.util.*;
import net.minecraft.world.level.block.*;

public class DisplaySource {
    public static final ByBlock BY_BLOCK = new ByBlock();

    public static final class ByBlock {
        private final Map<Block, DisplaySource> sources = new HashMap<>();

        public void add(Block block, DisplaySource source) { this.sources.put(block, source); }
        public DisplaySource get(Block block) { return this.sources.get(block); }
    }
}
