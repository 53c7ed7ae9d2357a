// Stand-in for CBC.
package rbasamoyai.createbigcannons.cannon_control.config;

import java.util.*;
import net.minecraft.world.level.block.entity.*;

public final class CannonMountPropertiesHandler {
    private static final Map<BlockEntityType<?>, SimpleBlockMountProperties.Serializer> SERIALIZERS = new HashMap<>();

    public static void registerBlockMountSerializer(BlockEntityType<?> type, SimpleBlockMountProperties.Serializer serializer) {
        SERIALIZERS.put(type, serializer);
    }

    public static SimpleBlockMountProperties.Serializer get(BlockEntityType<?> type) { return SERIALIZERS.get(type); }
}
