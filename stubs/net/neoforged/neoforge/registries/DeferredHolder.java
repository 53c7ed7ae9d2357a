// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    ResourceLocation id;
    Object value;

    /**
     * Returns null before registration here, unlike NeoForge, whose get throws for an unbound
     * holder.
     */
    @Override
    public T get() { return (T) this.value; }
}
