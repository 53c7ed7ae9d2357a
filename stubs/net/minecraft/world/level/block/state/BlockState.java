// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    public <T> T getValue(Property<T> property) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("No such property");
        }
        return (T) this.values.get(property);
    }

    /**
     * Adds a property the state lacks here, unlike Minecraft, which throws
     * IllegalArgumentException for it.
     */
    public <T> BlockState setValue(Property<T> property, T value) {
        if (value.equals(this.values.get(property))) {
            return this;
        }
        Map<Property<?>, Object> values = new HashMap<>(this.values);
        values.put(property, value);
        return new BlockState(this.getBlock, values);
    }
}
