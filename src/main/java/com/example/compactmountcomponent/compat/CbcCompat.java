/*
 * Hooks the compact mount into Create Big Cannons and Create. registerCapabilities exposes the
 * item handler and, only when ComputerCraft and CC: CBC are both loaded, a peripheral; commonSetup
 * registers the mount properties serializer, a display source and a contraption attachment check.
 * isAttached ties a compact mount to extensions bound to it and, for Create's movement checks, to
 * an aligned cannon on its cannon side. onExtensionPlaced turns newly placed extensions toward a
 * neighbouring compact mount.
 */
package com.example.compactmountcomponent.compat;

import com.example.compactmountcomponent.ModRegistry;
import com.example.compactmountcomponent.block.CompactCannonMountBlock;
import com.simibubi.create.AllItems;
import com.simibubi.create.api.behaviour.display.DisplaySource;
import com.simibubi.create.api.contraption.BlockMovementChecks;
import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

import rbasamoyai.createbigcannons.cannon_control.cannon_mount.CannonMountBlock;
import rbasamoyai.createbigcannons.cannon_control.cannon_mount.CannonMountBlockEntity;
import rbasamoyai.createbigcannons.cannon_control.cannon_mount.CannonMountExtensionBlock;
import rbasamoyai.createbigcannons.cannon_control.cannon_mount.ExtendsCannonMount;
import rbasamoyai.createbigcannons.cannon_control.config.CannonMountPropertiesHandler;
import rbasamoyai.createbigcannons.cannon_control.config.SimpleBlockMountProperties;
import rbasamoyai.createbigcannons.cannons.CannonContraptionProviderBlock;
import rbasamoyai.createbigcannons.index.CBCBlocks;
import rbasamoyai.createbigcannons.index.CBCDisplaySources;

/**
 * CBC-specific registration for the compact controller and its optional attachments.
 */
public final class CbcCompat {
    private CbcCompat() {
    }

    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Each request is delegated to the block entity together with the requested side.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModRegistry.COMPACT_CANNON_MOUNT_BE.get(),
                (be, side) -> be.getItemHandler(side));

        ModList mods = ModList.get();
        // The mod checks come first so the class that refers to those mods' APIs is only reached
        // when both are present; SimulatedCompat below is guarded the same way.
        if (mods.isLoaded("computercraft") && mods.isLoaded("cc_cbc")) {
            CcCbcCompat.registerCapabilities(event);
        }
    }

    public static void commonSetup() {
        CannonMountPropertiesHandler.registerBlockMountSerializer(ModRegistry.COMPACT_CANNON_MOUNT_BE.get(),
                new SimpleBlockMountProperties.Serializer());

        BlockMovementChecks.registerAttachedCheck(CbcCompat::isAttachedToCompactMount);
        DisplaySource.BY_BLOCK.add(ModRegistry.COMPACT_CANNON_MOUNT.get(), CBCDisplaySources.CANNON_MOUNT.get());

        if (ModList.get().isLoaded("simulated")) {
            SimulatedCompat.register();
        }
    }

    private static BlockMovementChecks.CheckResult isAttachedToCompactMount(BlockState state, Level level, BlockPos pos, Direction direction) {
        // PASS rather than a failure result leaves the decision to other registered checks when
        // this one does not apply.
        return isAttached(state, level, pos, direction, true)
                ? BlockMovementChecks.CheckResult.SUCCESS
                : BlockMovementChecks.CheckResult.PASS;
    }

    /**
     * Attachment between a compact mount and its extensions only; an aligned cannon does not count.
     */
    static boolean isExtensionAttached(BlockState state, Level level, BlockPos pos, Direction direction) {
        return isAttached(state, level, pos, direction, false);
    }

    /**
     * If the neighbour in the given direction is a compact mount, pos counts as attached when it
     * holds an extension bound to that mount or, with includeCannon, when the mount's cannon side
     * points back at pos and pos holds an aligned cannon. Otherwise pos must itself be a compact
     * mount with the neighbour bound to it. Example: mount at 0,0,0 with cannon side UP and a
     * cannon at 0,1,0; checking the cannon with direction DOWN gives the opposite UP, which
     * matches the cannon side.
     */
    private static boolean isAttached(BlockState state, Level level, BlockPos pos, Direction direction, boolean includeCannon) {
        BlockPos otherPos = pos.relative(direction);
        BlockState other = level.getBlockState(otherPos);

        if (other.getBlock() instanceof CompactCannonMountBlock) {
            return extendsMountAt(level, pos, otherPos)
                    || includeCannon && direction.getOpposite() == CompactCannonMountBlock.getCannonSide(other)
                            && isAlignedCannon(other, state);
        }

        return state.getBlock() instanceof CompactCannonMountBlock && extendsMountAt(level, otherPos, pos);
    }

    static boolean isAlignedCannon(BlockState mountState, BlockState cannonState) {
        if (cannonState.getBlock() instanceof CannonContraptionProviderBlock cannon) {
            Direction.Axis axis = cannon.getFacing(cannonState).getAxis();
            // Vertical cannons always count; a horizontal one counts only along the mount's
            // horizontal facing axis, so a mount facing north accepts a cannon facing north or
            // south but not east. mountState must carry CannonMountBlock.HORIZONTAL_FACING.
            return axis.isVertical() || axis == mountState.getValue(CannonMountBlock.HORIZONTAL_FACING).getAxis();
        }
        return false;
    }

    private static boolean extendsMountAt(Level level, BlockPos extensionPos, BlockPos mountPos) {
        if (level.getBlockEntity(extensionPos) instanceof ExtendsCannonMount extension) {
            CannonMountBlockEntity mount = extension.getCannonMount();
            // The extension must report a mount, and that mount must sit exactly at mountPos; an
            // unbound extension gives false.
            return mount != null && mount.getBlockPos().equals(mountPos);
        }
        return false;
    }

    /**
     * Turns a newly placed mount extension to face an adjacent compact mount, unless the placer is
     * sneaking or holding a wrench, or a regular cannon mount is found next to it first.
     */
    public static void onExtensionPlaced(BlockEvent.EntityPlaceEvent event) {
        BlockState state = event.getPlacedBlock();
        if (!(state.getBlock() instanceof CannonMountExtensionBlock) || !(event.getLevel() instanceof Level level)
                || level.isClientSide) {
            return;
        }

        // Placements with no living entity behind them skip this check and are still turned.
        if (event.getEntity() instanceof LivingEntity entity && (entity.isShiftKeyDown()
                || entity.getMainHandItem().is(AllItems.WRENCH.get())
                || entity.getOffhandItem().is(AllItems.WRENCH.get()))) {
            return;
        }

        BlockPos pos = event.getPos();
        // Directions are tried in Direction.values() order and the first regular or compact mount
        // found decides the outcome, so a regular mount found earlier ends the search with no
        // change.
        for (Direction direction : Direction.values()) {
            BlockState neighbor = level.getBlockState(pos.relative(direction));
            if (CBCBlocks.CANNON_MOUNT.has(neighbor)) {
                return;
            }
            if (neighbor.getBlock() instanceof CompactCannonMountBlock) {
                // The block is rewritten only when its facing differs, which avoids a needless
                // block update.
                if (state.getValue(DirectionalKineticBlock.FACING) != direction) {
                    level.setBlockAndUpdate(pos, state.setValue(DirectionalKineticBlock.FACING, direction));
                }
                return;
            }
        }
    }

}
