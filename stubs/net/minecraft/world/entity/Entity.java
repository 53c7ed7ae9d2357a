// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public class Entity {
    public float yRotO;
    public float yRot;
    private Vec3 position;

    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setPos(Vec3 position) { this.position = position; }
    /**
     * Gives null until setPos is called here, unlike Minecraft, where every entity starts with a
     * position.
     */
    public Vec3 position() { return this.position; }
}
