// Stand-in for Create.
package com.simibubi.create.content.equipment.wrench;

import com.simibubi.create.content.kinetics.base.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface IWrenchable {
    /**
     * Never checks that the turned state can survive or plays the rotate sound, as Create's
     * default does.
     */
    default InteractionResult onWrenched(BlockState state, UseOnContext context) {
        BlockState rotated = this.getRotatedBlockState(state, context.getClickedFace());
        KineticBlockEntity.switchToBlockState(context.getLevel(), context.getClickedPos(), this.updateAfterWrenched(rotated, context));
        return InteractionResult.SUCCESS;
    }

    default BlockState getRotatedBlockState(BlockState state, Direction face) { return state; }

    default BlockState updateAfterWrenched(BlockState newState, UseOnContext context) { return newState; }
    static void playRotateSound(Level level, BlockPos pos) { level.sounds.add("WRENCH_ROTATE"); }
}
