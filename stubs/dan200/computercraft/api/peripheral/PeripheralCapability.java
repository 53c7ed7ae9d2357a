// Stand-in for ComputerCraft.
package dan200.computercraft.api.peripheral;

import net.minecraft.core.*;
import net.neoforged.neoforge.capabilities.*;

public final class PeripheralCapability {
    private static final BlockCapability<IPeripheral, Direction> CAPABILITY = new BlockCapability<>();

    public static BlockCapability<IPeripheral, Direction> get() { return CAPABILITY; }
}
