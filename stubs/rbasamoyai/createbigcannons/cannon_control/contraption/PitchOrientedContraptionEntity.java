// Stand-in for CBC.
package rbasamoyai.createbigcannons.cannon_control.contraption;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import rbasamoyai.createbigcannons.cannon_control.cannon_mount.*;

public class PitchOrientedContraptionEntity extends Entity {
    public final AbstractMountedCannonContraption contraption;
    public float yaw;
    public float prevYaw;
    private final Direction orientation;

    private PitchOrientedContraptionEntity(AbstractMountedCannonContraption contraption, Direction orientation) {
        this.contraption = contraption;
        this.orientation = orientation;
    }

    /**
     * In this stub the level and mount arguments are ignored, whereas CBC's factory creates the
     * entity in the given level.
     */
    public static PitchOrientedContraptionEntity create(Level level, AbstractMountedCannonContraption contraption,
                                                        Direction orientation, CannonMountBlockEntity mount) {
        return new PitchOrientedContraptionEntity(contraption, orientation);
    }

    public Direction getInitialOrientation() { return this.orientation; }
}
