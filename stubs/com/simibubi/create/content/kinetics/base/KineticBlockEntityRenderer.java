// Stand-in for Create.
package com.simibubi.create.content.kinetics.base;

import net.createmod.catnip.render.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class KineticBlockEntityRenderer {
    public static final Property<Direction.Axis> AXIS = new Property<>();
    private static final Block SHAFT = new Block(BlockBehaviour.Properties.of());

    public static float getAngleForBe(KineticBlockEntity be, BlockPos pos, Direction.Axis axis) {
        // Ignores the render time and position offset that Create adds; the angle is only the
        // speed times 0.3 degrees.
        return (float) Math.toRadians(be.getSpeed() * 0.3);
    }

    public static SuperByteBuffer kineticRotationTransform(SuperByteBuffer buffer, KineticBlockEntity be, Direction.Axis axis,
                                                           float angle, int light) {
        buffer.angle = angle;
        return buffer;
    }

    public static BlockState shaft(Direction.Axis axis) { return SHAFT.defaultBlockState().setValue(AXIS, axis); }
}
