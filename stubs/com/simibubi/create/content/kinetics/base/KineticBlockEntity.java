// Stand-in for Create.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class KineticBlockEntity extends BlockEntity {
    private float speed;

    public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public static void switchToBlockState(Level level, BlockPos pos, BlockState state) { level.setBlockAndUpdate(pos, state); }

    public void tick() { }

    public boolean isVirtual() { return this.getLevel() == null; }

    /**
     * Sends nothing, where Create syncs the block entity's data to clients.
     */
    public void sendData() { }

    public float getSpeed() { return this.speed; }
    public void setSpeed(float speed) { this.speed = speed; }
}
