// Stand-in for CBC.
package rbasamoyai.createbigcannons.cannon_control.cannon_mount;

import com.simibubi.create.content.equipment.wrench.*;
import com.simibubi.create.content.kinetics.base.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CannonMountBlock extends Block implements IRotate, IWrenchable, EntityBlock {
    public static final Property<Direction> HORIZONTAL_FACING = new Property<>();
    public static final Property<Direction> VERTICAL_DIRECTION = new Property<>();
    private BlockEntityType<CannonMountBlockEntity> type;

    public CannonMountBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState().setValue(HORIZONTAL_FACING, Direction.NORTH)
            .setValue(VERTICAL_DIRECTION, Direction.UP));
    }

    @Override
    public Direction.Axis getRotationAxis(BlockState state) {
        return state.getValue(HORIZONTAL_FACING).getCounterClockWise().getAxis();
    }

    @Override
    public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
        return face == Direction.DOWN || face.getAxis() == this.getRotationAxis(state);
    }

    public BlockEntityType<? extends CannonMountBlockEntity> getBlockEntityType() {
        if (this.type == null) {
            this.type = BlockEntityType.Builder.<CannonMountBlockEntity>of(
                (pos, state) -> new CannonMountBlockEntity(this.type, pos, state), this).build(null);
        }
        return this.type;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return this.getBlockEntityType().create(pos, state); }
}
