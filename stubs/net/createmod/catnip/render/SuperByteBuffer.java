// Stand-in for Catnip.
package net.createmod.catnip.render;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.level.block.state.*;

public class SuperByteBuffer {
    public final BlockState state;
    public float angle;

    public SuperByteBuffer(BlockState state) { this.state = state; }
    /**
     * The pose stack is ignored here, unlike Catnip, which transforms the vertices by it.
     */
    public void renderInto(PoseStack poseStack, VertexConsumer consumer) { consumer.draw(this); }
}
