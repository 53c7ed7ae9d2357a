// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
    protected final BlockPos worldPosition;
    private final BlockEntityType<?> type;
    private final BlockState state;
    private Level level;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos;
        this.state = state;
    }

    public BlockPos getBlockPos() { return this.worldPosition; }

    /**
     * Once a level is set, this reads the level's current state at this position, unlike
     * Minecraft, which returns the state the block entity holds.
     */
    public BlockState getBlockState() {
        return this.level == null ? this.state : this.level.getBlockState(this.worldPosition);
    }

    public Level getLevel() { return this.level; }
    public void setLevel(Level level) { this.level = level; }
    public BlockEntityType<?> getType() { return this.type; }
}
