// Stand-in for CBC.
package rbasamoyai.createbigcannons.cannon_control.contraption;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import rbasamoyai.createbigcannons.cannons.*;

public abstract class AbstractMountedCannonContraption {
    public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    private Direction orientation;

    public boolean assemble(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (!(state.getBlock() instanceof CannonContraptionProviderBlock cannon)) {
            return false;
        }
        this.blocks.put(pos, state);
        this.orientation = cannon.getFacing(state);
        return true;
    }

    public Direction initialOrientation() { return this.orientation; }

    /**
     * In this stub the offset argument is ignored and keys are used directly as world positions,
     * unlike Create's Contraption, which stores block positions relative to an anchor and adds the
     * offset.
     */
    public void removeBlocksFromWorld(Level level, BlockPos offset) {
        this.blocks.keySet().forEach(pos -> level.setBlockAndUpdate(pos, Level.AIR));
    }
}
