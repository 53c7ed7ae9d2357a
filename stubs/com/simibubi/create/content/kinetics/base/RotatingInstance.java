// Stand-in for Create.
package com.simibubi.create.content.kinetics.base;

import dev.engine_room.flywheel.api.instance.*;
import net.minecraft.core.*;

public class RotatingInstance implements Instance {
    public Direction.Axis axis;
    public float offset;
    public float speed;
    public Object color;
    public boolean deleted;

    public RotatingInstance rotateToFace(Direction.Axis face) { return this; }
    /**
     * Changes nothing, unlike Create, which copies speed, axis, offset and colour from the block
     * entity.
     */
    public RotatingInstance setup(KineticBlockEntity source) { return this; }
    public RotatingInstance setPosition(Vec3i position) { return this; }
    public RotatingInstance setRotationAxis(Direction.Axis axis) { this.axis = axis; return this; }
    public RotatingInstance setRotationOffset(float offset) { this.offset = offset; return this; }
    public RotatingInstance setRotationalSpeed(float speed) { this.speed = speed; return this; }
    public RotatingInstance setColor(KineticBlockEntity color) { this.color = color; return this; }
    public void colorRgb(int rgb) { this.color = rgb; }
    public void setChanged() { }
    public void delete() { this.deleted = true; }
}
