// Stand-in for CBC.
package rbasamoyai.createbigcannons.index;

import net.minecraft.world.level.block.state.*;
import rbasamoyai.createbigcannons.cannon_control.cannon_mount.*;

public enum CBCBlocks {
    CANNON_MOUNT;

    private final CannonMountBlock block = new CannonMountBlock(BlockBehaviour.Properties.of());

    public CannonMountBlock get() { return this.block; }
    public boolean has(BlockState state) { return state.getBlock() == this.block; }
}
