// Stand-in for Create.
package com.simibubi.create.content.kinetics.base;

import dev.engine_room.flywheel.api.instance.*;
import dev.engine_room.flywheel.api.visualization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public abstract class KineticBlockEntityVisual<T extends KineticBlockEntity> {
    public final List<Instance> relit = new ArrayList<>();
    protected final T blockEntity;
    protected final BlockState blockState;
    protected final BlockPos pos;
    private final VisualizationContext context;

    protected KineticBlockEntityVisual(VisualizationContext context, T blockEntity, float partialTick) {
        this.context = context;
        this.blockEntity = blockEntity;
        this.blockState = blockEntity.getBlockState();
        this.pos = blockEntity.getBlockPos();
    }

    protected VisualizationContext instancerProvider() { return this.context; }
    protected BlockPos getVisualPosition() { return this.pos; }
    /**
     * Only records the instances in relit, while the real visual reads the light at the position
     * and applies it to them.
     */
    protected void relight(BlockPos pos, Instance... instances) { this.relit.addAll(List.of(instances)); }

    protected static float rotationOffset(BlockState state, Direction.Axis axis, Vec3i pos) {
        int across = pos.getX() + pos.getY() + pos.getZ() - switch (axis) {
            case X -> pos.getX();
            case Y -> pos.getY();
            case Z -> pos.getZ();
        };
        return across % 2 == 0 ? 0 : 22.5f;
    }

    protected abstract void _delete();
    public void delete() { this._delete(); }

    public abstract void updateLight(float partialTick);

    public abstract void collectCrumblingInstances(Consumer<Instance> consumer);
}
