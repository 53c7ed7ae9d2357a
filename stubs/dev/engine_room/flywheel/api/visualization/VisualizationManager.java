// Stand-in for Flywheel.
package dev.engine_room.flywheel.api.visualization;

import net.minecraft.world.level.*;

public final class VisualizationManager {
    public static boolean supported;

    /**
     * Ignores the level, unlike Flywheel.
     */
    public static boolean supportsVisualization(LevelAccessor level) { return supported; }
}
