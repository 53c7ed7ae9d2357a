// Stand-in for Flywheel.
package dev.engine_room.flywheel.lib.visualization;

import dev.engine_room.flywheel.api.visual.*;
import dev.engine_room.flywheel.api.visualization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.entity.*;

public final class SimpleBlockEntityVisualizer<T extends BlockEntity> {
    public static final Map<BlockEntityType<?>, SimpleBlockEntityVisualizer<?>> VISUALIZERS = new HashMap<>();

    public Factory<T> factory;
    public Predicate<T> skipVanillaRender;
    private final BlockEntityType<T> type;

    private SimpleBlockEntityVisualizer(BlockEntityType<T> type) { this.type = type; }

    public static <T extends BlockEntity> SimpleBlockEntityVisualizer<T> builder(BlockEntityType<T> type) {
        return new SimpleBlockEntityVisualizer<>(type);
    }

    public SimpleBlockEntityVisualizer<T> factory(Factory<T> factory) { this.factory = factory; return this; }
    public SimpleBlockEntityVisualizer<T> skipVanillaRender(Predicate<T> skipVanillaRender) { this.skipVanillaRender = skipVanillaRender; return this; }
    /**
     * Only puts the builder in VISUALIZERS, while Flywheel checks the factory and sets a
     * visualizer in its own registry.
     */
    public void apply() { VISUALIZERS.put(this.type, this); }

    public interface Factory<T> {
        DynamicVisual create(VisualizationContext context, T blockEntity, float partialTick);
    }
}
