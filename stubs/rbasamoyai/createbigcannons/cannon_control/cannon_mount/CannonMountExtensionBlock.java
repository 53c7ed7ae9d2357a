// Stand-in for CBC.
package rbasamoyai.createbigcannons.cannon_control.cannon_mount;

import com.simibubi.create.content.kinetics.base.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class CannonMountExtensionBlock extends DirectionalKineticBlock implements EntityBlock {
    public CannonMountExtensionBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new Extension(pos, state); }

    public static class Extension extends BlockEntity implements ExtendsCannonMount {
        Extension(BlockPos pos, BlockState state) { super(null, pos, state); }

        @Override
        public CannonMountBlockEntity getCannonMount() {
            BlockEntity next = this.getLevel().getBlockEntity(this.worldPosition.relative(this.getBlockState().getValue(FACING)));
            return next instanceof CannonMountBlockEntity mount ? mount
                : next instanceof ExtendsCannonMount extension ? extension.getCannonMount() : null;
        }
    }
}
