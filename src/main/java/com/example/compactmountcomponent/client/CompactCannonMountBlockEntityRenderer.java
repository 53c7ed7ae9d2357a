/*
 * Draws the compact mount's two shafts straight into the solid buffer when Flywheel cannot
 * visualize the level. renderSafe takes the yaw and pitch interface block entities and hands each,
 * with its axis, to renderShaft, which turns a cached shaft model by that interface's current
 * angle.
 */
package com.example.compactmountcomponent.client;

import com.example.compactmountcomponent.block.CompactCannonMountBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.simibubi.create.content.kinetics.base.IRotate;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.foundation.blockEntity.renderer.SafeBlockEntityRenderer;

import dev.engine_room.flywheel.api.visualization.VisualizationManager;

import net.createmod.catnip.render.CachedBuffers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Fallback raw-transform renderer for Flywheel-disabled environments.
 */
public final class CompactCannonMountBlockEntityRenderer extends SafeBlockEntityRenderer<CompactCannonMountBlockEntity> {
    public CompactCannonMountBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    protected void renderSafe(CompactCannonMountBlockEntity be, float partialTicks, PoseStack ms,
                              MultiBufferSource buffer, int light, int overlay) {
        // Where visualization is supported the Flywheel visual already draws these shafts, so
        // drawing them here as well would show them twice.
        if (VisualizationManager.supportsVisualization(be.getLevel())) {
            return;
        }

        BlockState state = be.getBlockState();
        VertexConsumer vb = buffer.getBuffer(RenderType.solid());
        BlockPos pos = be.getBlockPos();

        renderShaft(be.getYawInterface(), pos, Direction.Axis.Y, light, ms, vb);
        // The yaw shaft is fixed to the Y axis, while the pitch shaft follows the block's rotation
        // axis; the cast assumes the block implements IRotate and throws otherwise.
        renderShaft(be.getPitchInterface(), pos, ((IRotate) state.getBlock()).getRotationAxis(state), light, ms, vb);
    }

    private static void renderShaft(KineticBlockEntity source, BlockPos pos, Direction.Axis axis, int light,
                                    PoseStack ms, VertexConsumer vb) {
        // Both shafts share the mount's position but take their angle from separate kinetic
        // sources, so each turns with its own network.
        float angle = KineticBlockEntityRenderer.getAngleForBe(source, pos, axis);
        KineticBlockEntityRenderer.kineticRotationTransform(CachedBuffers.block(KineticBlockEntityRenderer.shaft(axis)),
                        source, axis, angle, light)
                .renderInto(ms, vb);
    }
}
