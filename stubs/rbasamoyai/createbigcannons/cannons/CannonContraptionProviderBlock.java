// Stand-in for CBC.
package rbasamoyai.createbigcannons.cannons;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import rbasamoyai.createbigcannons.cannon_control.contraption.*;

public interface CannonContraptionProviderBlock {
    AbstractMountedCannonContraption getCannonContraption();

    Direction getFacing(BlockState state);
}
