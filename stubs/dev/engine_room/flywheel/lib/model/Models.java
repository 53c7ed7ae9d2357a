// Stand-in for Flywheel.
package dev.engine_room.flywheel.lib.model;

public final class Models {
    /**
     * Returns its argument unchanged, where Flywheel's Models.partial returns a Model built for
     * the partial.
     */
    public static String partial(String partial) { return partial; }
}
