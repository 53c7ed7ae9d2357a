// Stand-in for Flywheel.
package dev.engine_room.flywheel.api.instance;

public interface Instance {
}
