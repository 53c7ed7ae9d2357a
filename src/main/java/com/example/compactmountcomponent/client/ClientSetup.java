/*
 * Registers client-side drawing for the compact mount block entity in two ways: a block entity
 * renderer for levels without Flywheel visualization, and a Flywheel visualizer that builds a
 * CompactCannonMountVisual for each block entity.
 */
package com.example.compactmountcomponent.client;

import com.example.compactmountcomponent.ModRegistry;
import com.example.compactmountcomponent.block.CompactCannonMountBlockEntity;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "compactmountcomponent", value = Dist.CLIENT)
public final class ClientSetup {
    private ClientSetup() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Registered unconditionally; the renderer itself returns early in levels that support
        // visualization.
        event.registerBlockEntityRenderer(ModRegistry.COMPACT_CANNON_MOUNT_BE.get(),
                CompactCannonMountBlockEntityRenderer::new);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Queued with enqueueWork to run on the main thread; skipVanillaRender returns true for
        // every block entity, so the renderer is skipped wherever the visual is active and the
        // shafts are not drawn twice.
        event.enqueueWork(() -> SimpleBlockEntityVisualizer.builder(ModRegistry.COMPACT_CANNON_MOUNT_BE.get())
                .factory((VisualizationContext context, CompactCannonMountBlockEntity blockEntity, float partialTick) ->
                        new CompactCannonMountVisual(context, blockEntity, partialTick))
                .skipVanillaRender((CompactCannonMountBlockEntity be) -> true)
                .apply());
    }
}
