// Stand-in for Simulated.
package dev.simulated_team.simulated.index;

import com.simibubi.create.api.contraption.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public final class SimBlockMovementChecks {
    public static final List<AttachedCheck> ATTACHED_CHECKS = new ArrayList<>();
    public static final List<AdditionalBlocks> ADDITIONAL_BLOCKS = new ArrayList<>();

    public static void registerAttachedCheck(AttachedCheck check) { ATTACHED_CHECKS.add(check); }
    public static void registerAdditionalBlocks(AdditionalBlocks provider) { ADDITIONAL_BLOCKS.add(provider); }

    public interface AttachedCheck {
        BlockMovementChecks.CheckResult check(BlockState state, Level level, BlockPos pos, BlockPos offset);
    }

    public interface AdditionalBlocks {
        List<BlockPos> get(BlockState state, Level level, BlockPos pos, Set<BlockPos> visited);
    }
}
