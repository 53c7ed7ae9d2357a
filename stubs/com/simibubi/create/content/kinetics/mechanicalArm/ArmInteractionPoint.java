// Stand-in for Create.
package com.simibubi.create.content.kinetics.mechanicalArm;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.registries.*;

public class ArmInteractionPoint {
    public final ArmInteractionPointType type;

    /**
     * Keeps only the type and drops the level, position and state that Create's point stores.
     */
    public ArmInteractionPoint(ArmInteractionPointType type, Level level, BlockPos pos, BlockState state) {
        this.type = type;
    }

    public static ArmInteractionPoint create(Level level, BlockPos pos, BlockState state) {
        for (Object entry : RegisterEvent.REGISTRIES.getOrDefault(ArmInteractionPointType.REGISTRY, Map.of()).values()) {
            ArmInteractionPointType type = (ArmInteractionPointType) entry;
            if (type.canCreatePoint(level, pos, state)) {
                return type.createPoint(level, pos, state);
            }
        }
        return null;
    }
}
