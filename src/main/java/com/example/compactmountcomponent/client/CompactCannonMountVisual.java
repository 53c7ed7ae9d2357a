/*
 * Shows the compact mount as two rotating shaft instances, one on the Y axis for yaw and one on
 * the block's rotation axis for pitch. The constructor creates both instances, then updateShafts
 * pushes each one's axis, offset, speed and colour; beginFrame repeats that every frame, so speed
 * changes on the block entity show up without rebuilding the visual. Lighting, deletion and
 * crumbling all act on the same pair of instances.
 */
package com.example.compactmountcomponent.client;

import com.example.compactmountcomponent.block.CompactCannonMountBlockEntity;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.KineticDebugger;
import com.simibubi.create.content.kinetics.base.IRotate;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityVisual;
import com.simibubi.create.content.kinetics.base.RotatingInstance;
import com.simibubi.create.foundation.render.AllInstanceTypes;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.visual.DynamicVisual;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.Models;
import dev.engine_room.flywheel.lib.visual.SimpleDynamicVisual;

import java.util.function.Consumer;

import net.minecraft.core.Direction;

public final class CompactCannonMountVisual extends KineticBlockEntityVisual<CompactCannonMountBlockEntity> implements SimpleDynamicVisual {
    private final RotatingInstance pitchShaft;
    private final RotatingInstance yawShaft;
    /**
     * Read once from the block state in the constructor and reused on every frame.
     */
    private final Direction.Axis pitchAxis;

    public CompactCannonMountVisual(VisualizationContext context, CompactCannonMountBlockEntity blockEntity, float partialTick) {
        super(context, blockEntity, partialTick);
        // Must be set before the shafts are created, because the pitch shaft is built and updated
        // on this axis.
        this.pitchAxis = ((IRotate) this.blockState.getBlock()).getRotationAxis(this.blockState);

        this.pitchShaft = this.createShaft(this.pitchAxis, blockEntity.getPitchInterface());
        this.yawShaft = this.createShaft(Direction.Axis.Y, blockEntity.getYawInterface());

        this.updateShafts();
    }

    private RotatingInstance createShaft(Direction.Axis axis, KineticBlockEntity source) {
        RotatingInstance shaft = this.instancerProvider()
                .instancer(AllInstanceTypes.ROTATING, Models.partial(AllPartialModels.SHAFT))
                .createInstance();
        // setup reads the initial rotation state from the given interface block entity, the yaw or
        // pitch interface, rather than from the mount itself.
        shaft.rotateToFace(axis)
                .setup(source)
                .setPosition(this.getVisualPosition());
        return shaft;
    }

    private void updateShafts() {
        this.updateShaft(this.pitchShaft, this.pitchAxis, this.blockEntity.getPitchSpeed(), this.blockEntity.getPitchInterface());
        this.updateShaft(this.yawShaft, Direction.Axis.Y, this.blockEntity.getYawSpeed(), this.blockEntity.getYawInterface());
    }

    private void updateShaft(RotatingInstance shaft, Direction.Axis axis, float speed, KineticBlockEntity source) {
        // The block entity speed is scaled by six before it reaches the instance, so a speed of 16
        // gives 96.
        shaft.setRotationAxis(axis)
                .setRotationOffset(rotationOffset(this.blockState, axis, this.pos))
                .setRotationalSpeed(speed * 6);

        // Debug colouring is applied only while the kinetic debugger is active. Otherwise the
        // instance colour is reset to white.
        if (KineticDebugger.isActive()) {
            shaft.setColor(source);
        } else {
            shaft.colorRgb(0xFFFFFF);
        }

        // Flags the instance as modified so Flywheel picks up the values set above.
        shaft.setChanged();
    }

    @Override
    public void beginFrame(DynamicVisual.Context context) {
        this.updateShafts();
    }

    @Override
    public void updateLight(float partialTick) {
        this.relight(this.pos, this.pitchShaft, this.yawShaft);
    }

    @Override
    protected void _delete() {
        this.pitchShaft.delete();
        this.yawShaft.delete();
    }

    @Override
    public void collectCrumblingInstances(Consumer<Instance> consumer) {
        // Both shafts are handed over so the block-breaking overlay covers each of them.
        consumer.accept(this.pitchShaft);
        consumer.accept(this.yawShaft);
    }
}
