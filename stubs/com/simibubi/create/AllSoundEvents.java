// Stand-in for Create.
package com.simibubi.create;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public enum AllSoundEvents {
    CONTRAPTION_ASSEMBLE;

    /**
     * Only records the name, unlike Create, which plays the sound.
     */
    public void playOnServer(Level level, BlockPos pos) { level.sounds.add(this.name()); }
}
