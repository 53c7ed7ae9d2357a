// Stand-in for Flywheel.
package dev.engine_room.flywheel.api.visualization;

import java.util.function.*;

public class VisualizationContext {
    /**
     * The model argument is ignored and only the supplier is wrapped, while Flywheel picks an
     * instancer by both instance type and model.
     */
    public <I> Instancer<I> instancer(Supplier<I> type, String model) { return type::get; }

    public interface Instancer<I> {
        I createInstance();
    }
}
