// Stand-in for Minecraft.
package net.minecraft.core;

public class Vec3i {
    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() { return this.x; }
    public int getY() { return this.y; }
    public int getZ() { return this.z; }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vec3i v && v.x == this.x && v.y == this.y && v.z == this.z;
    }

    /**
     * Combines the coordinates as (x*31+y)*31+z, an order that differs from Minecraft's Vec3i,
     * which hashes (y+z*31)*31+x.
     */
    @Override
    public int hashCode() { return (this.x * 31 + this.y) * 31 + this.z; }
}
