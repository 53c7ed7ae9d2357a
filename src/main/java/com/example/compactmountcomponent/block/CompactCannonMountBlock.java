/*
 * Cannon mount variant whose cannon anchor sits on a horizontal side of the block, given by
 * getCannonSide, which the block entity uses for assembly, positioning and dismounting. Wrenching
 * disassembles any mounted cannon on the server before rotating the state. Shafts connect on the
 * vertical axis and on the rotation axis.
 */
package com.example.compactmountcomponent.block;

import com.example.compactmountcomponent.ModRegistry;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import rbasamoyai.createbigcannons.cannon_control.cannon_mount.CannonMountBlock;
import rbasamoyai.createbigcannons.cannon_control.cannon_mount.CannonMountBlockEntity;

public class CompactCannonMountBlock extends CannonMountBlock {

    public CompactCannonMountBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The facing is turned counter-clockwise. For example, facing north gives west and facing east
     * gives north.
     */
    public static Direction getCannonSide(BlockState state) {
        return state.getValue(HORIZONTAL_FACING).getCounterClockWise();
    }

    /**
     * Clicking a top or bottom face flips VERTICAL_DIRECTION. Clicking any side face turns the
     * facing 180 degrees, so a wrench only toggles between two opposite facings and two side
     * clicks restore the state.
     */
    @Override
    public BlockState getRotatedBlockState(BlockState state, Direction face) {
        if (face.getAxis().isVertical()) {
            return state.setValue(VERTICAL_DIRECTION, state.getValue(VERTICAL_DIRECTION).getOpposite());
        }
        return state.setValue(HORIZONTAL_FACING, state.getValue(HORIZONTAL_FACING).getOpposite());
    }

    @Override
    public InteractionResult onWrenched(BlockState state, UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();

        // Server only: any mounted cannon is disassembled before the state changes, so the rotated
        // mount starts without a contraption.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof CannonMountBlockEntity mount) {
            mount.disassemble();
        }

        BlockState rotated = this.getRotatedBlockState(state, context.getClickedFace());
        // The change goes through Create's switchToBlockState helper for kinetic blocks rather
        // than a plain setBlock.
        KineticBlockEntity.switchToBlockState(level, pos, updateAfterWrenched(rotated, context));

        // This compares state references, so the sound plays only when the world state actually
        // changed.
        if (level.getBlockState(pos) != state) {
            IWrenchable.playRotateSound(level, pos);
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntityType<? extends CompactCannonMountBlockEntity> getBlockEntityType() {
        return ModRegistry.COMPACT_CANNON_MOUNT_BE.get();
    }

    @Override
    public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
        Direction.Axis axis = face.getAxis();
        // Shafts attach on the up and down faces, plus the two faces on whatever axis
        // getRotationAxis returns for this state.
        return axis == Direction.Axis.Y || axis == getRotationAxis(state);
    }
}
