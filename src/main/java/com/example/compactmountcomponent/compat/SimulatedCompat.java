/*
 * Registers two movement checks with the Simulated mod: one attaches compact mounts to their bound
 * extensions, and the other adds the aligned cannon on a mount's cannon side as an extra block to
 * move.
 */
package com.example.compactmountcomponent.compat;

import com.example.compactmountcomponent.block.CompactCannonMountBlock;
import com.simibubi.create.api.contraption.BlockMovementChecks;

import dev.simulated_team.simulated.index.SimBlockMovementChecks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

final class SimulatedCompat {
    private SimulatedCompat() {
    }

    static void register() {
        SimBlockMovementChecks.registerAttachedCheck((state, level, pos, offset) -> {
            // fromDelta yields null for any offset that is not a single step along one axis, and
            // such offsets pass.
            Direction direction = Direction.fromDelta(offset.getX(), offset.getY(), offset.getZ());
            return direction != null && CbcCompat.isExtensionAttached(state, level, pos, direction)
                    ? BlockMovementChecks.CheckResult.SUCCESS
                    : BlockMovementChecks.CheckResult.PASS;
        });

        SimBlockMovementChecks.registerAdditionalBlocks((state, level, pos, visited) -> {
            if (!(state.getBlock() instanceof CompactCannonMountBlock)) {
                return List.of();
            }

            BlockPos cannonPos = pos.relative(CompactCannonMountBlock.getCannonSide(state));
            // Nothing is added when the cannon position was already visited, lies outside the
            // build height or holds no aligned cannon, which also stops the same block from being
            // added twice.
            return visited.contains(cannonPos) || level.isOutsideBuildHeight(cannonPos)
                            || !CbcCompat.isAlignedCannon(state, level.getBlockState(cannonPos))
                    ? List.of()
                    : List.of(cannonPos);
        });
    }
}
