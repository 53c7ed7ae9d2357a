// Stand-in for Create.
package com.simibubi.create.api.contraption;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public final class BlockMovementChecks {
    public static final List<AttachedCheck> ATTACHED_CHECKS = new ArrayList<>();

    public static void registerAttachedCheck(AttachedCheck check) { ATTACHED_CHECKS.add(check); }

    public static boolean isBlockAttachedTowards(BlockState state, Level level, BlockPos pos, Direction direction) {
        for (AttachedCheck check : ATTACHED_CHECKS) {
            CheckResult result = check.isBlockAttachedTowards(state, level, pos, direction);
            if (result != CheckResult.PASS) {
                return result == CheckResult.SUCCESS;
            }
        }
        // When every check passes, this stub answers false, while Create falls back to its
        // built-in attachment rules.
        return false;
    }

    public enum CheckResult {
        SUCCESS, FAIL, PASS
    }

    public interface AttachedCheck {
        CheckResult isBlockAttachedTowards(BlockState state, Level level, BlockPos pos, Direction direction);
    }
}
