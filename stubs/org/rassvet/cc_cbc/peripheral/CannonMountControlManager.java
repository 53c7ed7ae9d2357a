// Stand-in for CC: CBC.
package org.rassvet.cc_cbc.peripheral;

import dan200.computercraft.api.peripheral.*;
import rbasamoyai.createbigcannons.cannon_control.cannon_mount.*;

public final class CannonMountControlManager {
    public static IPeripheral getPeripheral(CannonMountBlockEntity mount) { return new MountPeripheral(mount); }

    public record MountPeripheral(CannonMountBlockEntity mount) implements IPeripheral {
    }
}
