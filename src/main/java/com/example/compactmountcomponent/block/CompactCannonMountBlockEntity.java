/*
 * Block entity for the compact mount that builds and holds the cannon contraption at the side
 * anchor from getCannonSide. assemble reimplements assembly for that anchor.
 * resetContraptionToOffset moves the spawned entity there and locks yaw for vertical cannons. tick
 * pins the aim to the facing while idle. Two parent fields are looked up when the class loads.
 */
package com.example.compactmountcomponent.block;

import com.example.compactmountcomponent.ModRegistry;
import com.simibubi.create.AllSoundEvents;
import com.simibubi.create.content.contraptions.AssemblyException;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.lang.reflect.Field;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import rbasamoyai.createbigcannons.cannon_control.cannon_mount.CannonMountBlock;
import rbasamoyai.createbigcannons.cannon_control.cannon_mount.CannonMountBlockEntity;
import rbasamoyai.createbigcannons.cannon_control.contraption.AbstractMountedCannonContraption;
import rbasamoyai.createbigcannons.cannon_control.contraption.PitchOrientedContraptionEntity;
import rbasamoyai.createbigcannons.cannons.CannonContraptionProviderBlock;

public class CompactCannonMountBlockEntity extends CannonMountBlockEntity {

    // Private fields of CannonMountBlockEntity, accessed via reflection
    private static final Field RUNNING = cbcField("running");
    /**
     * Like RUNNING, this lookup runs during static initialization, so a missing field makes the
     * class fail to load with an IllegalStateException.
     */
    private static final Field PREV_YAW = cbcField("prevYaw");

    public CompactCannonMountBlockEntity(BlockPos pos, BlockState state) {
        super(ModRegistry.COMPACT_CANNON_MOUNT_BE.get(), pos, state);
    }

    @Override
    public void tick() {
        // While idle and not virtual, the aim is reset before each parent tick. Yaw becomes the
        // facing's Y rotation (south 0, west 90, north 180, east 270) and pitch becomes 0.
        if (!this.isRunning() && !this.isVirtual()) {
            this.cannonYaw = this.getBlockState().getValue(CannonMountBlock.HORIZONTAL_FACING).toYRot();
            this.cannonPitch = 0.0f;
        }
        super.tick();
    }

    @Override
    protected void assemble() throws AssemblyException {
        Level level = this.getLevel();
        // With no level, assembly is skipped silently.
        if (level == null) {
            return;
        }

        BlockPos anchor = this.getCannonAnchorPos();
        // An anchor outside the build height throws the parent's out-of-world exception instead of
        // returning quietly.
        if (level.isOutsideBuildHeight(anchor)) {
            throw cannonBlockOutsideOfWorld(anchor);
        }

        // A block that provides no cannon contraption, a null contraption or a failed
        // contraption.assemble all end assembly with no error and no state change.
        if (!(level.getBlockState(anchor).getBlock() instanceof CannonContraptionProviderBlock provider)) {
            return;
        }

        AbstractMountedCannonContraption contraption = provider.getCannonContraption();
        if (contraption == null || !contraption.assemble(level, anchor)) {
            return;
        }

        Direction orientation = contraption.initialOrientation();
        Direction.Axis facingAxis = this.getBlockState().getValue(CannonMountBlock.HORIZONTAL_FACING).getAxis();
        // A horizontal cannon must lie along the mount's facing axis. For example, a mount facing
        // north (Z axis) accepts a north or south cannon and rejects an east one. Vertical
        // orientations always pass.
        if (orientation.getAxis().isHorizontal() && orientation.getAxis() != facingAxis) {
            return;
        }

        // running is set through reflection. The world blocks are removed before the entity is
        // created and spawned, so the cannon exists only as the entity.
        this.setField(RUNNING, true);
        contraption.removeBlocksFromWorld(level, BlockPos.ZERO);
        this.mountedContraption = PitchOrientedContraptionEntity.create(level, contraption, orientation, this);
        // The overridden reset below moves the new entity to the side anchor before it is added to
        // the level.
        this.resetContraptionToOffset();
        level.addFreshEntity(this.mountedContraption);
        this.sendData();
        AllSoundEvents.CONTRAPTION_ASSEMBLE.playOnServer(level, this.worldPosition);
    }

    @Override
    protected void resetContraptionToOffset() {
        // The parent reset runs first, and this override then overwrites the yaw and position it
        // set.
        super.resetContraptionToOffset();

        PitchOrientedContraptionEntity entity = this.mountedContraption;
        if (entity == null) {
            return;
        }

        // For a cannon pointing up or down, the mount's cannonYaw and prevYaw and the entity's
        // yaw, prevYaw, Y rotation and old Y rotation are all set to the facing's yaw, leaving no
        // old value to interpolate from.
        if (this.getContraptionDirection().getAxis().isVertical()) {
            float yaw = this.getBlockState().getValue(CannonMountBlock.HORIZONTAL_FACING).toYRot();
            this.cannonYaw = yaw;
            this.setField(PREV_YAW, yaw);
            entity.yaw = yaw;
            entity.prevYaw = yaw;
            entity.setYRot(yaw);
            entity.yRotO = yaw;
        }

        // Applies for every orientation. For example, an anchor at (10, 64, -3) places the entity
        // at (10.5, 64.0, -2.5).
        entity.setPos(Vec3.atBottomCenterOf(this.getCannonAnchorPos()));
    }

    @Override
    public Vec3 getDismountPositionForContraption(PitchOrientedContraptionEntity contraptionEntity) {
        // Steps one block opposite the cannon's initial orientation, then one toward the cannon
        // side. For example, a mount at (0,64,0) facing north (side west) with a north-oriented
        // cannon gives (-1,64,1), then (-0.5, 64.0, 1.5).
        return Vec3.atBottomCenterOf(this.worldPosition
            .relative(contraptionEntity.getInitialOrientation().getOpposite())
            .relative(CompactCannonMountBlock.getCannonSide(this.getBlockState())));
    }

    @Override
    public KineticBlockEntity getInterfacingBlockEntity(BlockPos pos) {
        // A pos of (0, 1, 0) or (0, -1, 0) returns the yaw interface, and every other pos falls
        // back to the parent.
        if (pos.getX() == 0 && pos.getZ() == 0 && Math.abs(pos.getY()) == 1) {
            return this.getYawInterface();
        }

        return super.getInterfacingBlockEntity(pos);
    }

    /**
     * Neighbour on the cannon side, shared by assembly and repositioning.
     */
    public BlockPos getCannonAnchorPos() {
        return this.worldPosition.relative(CompactCannonMountBlock.getCannonSide(this.getBlockState()));
    }

    /**
     * getDeclaredField finds only fields declared on CannonMountBlockEntity itself, not inherited
     * ones. A missing name becomes an IllegalStateException.
     */
    private static Field cbcField(String name) {
        try {
            Field field = CannonMountBlockEntity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("CannonMountBlockEntity#" + name + " が見つかりません。Create Big Cannons のバージョンが対応外の可能性があります。", e);
        }
    }

    /**
     * Writes to this instance, wrapping IllegalAccessException unchecked. A value of the wrong
     * type still throws IllegalArgumentException from Field.set.
     */
    private void setField(Field field, Object value) {
        try {
            field.set(this, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
