// Stand-in for Flywheel.
package dev.engine_room.flywheel.api.visual;

public interface DynamicVisual {
    interface Context {
    }
}
