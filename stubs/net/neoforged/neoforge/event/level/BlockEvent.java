// Stand-in for NeoForge.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public abstract class BlockEvent extends Event {
    /**
     * Cannot be cancelled here, unlike NeoForge's EntityPlaceEvent, which implements
     * ICancellableEvent.
     */
    public static class EntityPlaceEvent extends BlockEvent {
        private final LevelAccessor level;
        private final BlockPos pos;
        private final BlockState placedBlock;
        private final Entity entity;

        public EntityPlaceEvent(LevelAccessor level, BlockPos pos, BlockState placedBlock, Entity entity) {
            this.level = level;
            this.pos = pos;
            this.placedBlock = placedBlock;
            this.entity = entity;
        }

        public LevelAccessor getLevel() { return this.level; }
        public BlockPos getPos() { return this.pos; }
        public BlockState getPlacedBlock() { return this.placedBlock; }
        public Entity getEntity() { return this.entity; }
    }
}
