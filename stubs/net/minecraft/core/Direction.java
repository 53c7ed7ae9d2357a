// Stand-in for Minecraft.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int x;
    final int y;
    final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Direction getOpposite() { return fromDelta(-this.x, -this.y, -this.z); }

    public Direction getCounterClockWise() {
        if (this.y != 0) {
            throw new IllegalStateException("No counter-clockwise side of " + this);
        }
        return fromDelta(this.z, 0, -this.x);
    }

    public Axis getAxis() { return this.x != 0 ? Axis.X : this.y != 0 ? Axis.Y : Axis.Z; }

    /**
     * UP and DOWN give 0 here, unlike Minecraft, which gives 270 for them; the four horizontal
     * sides match it (SOUTH 0, WEST 90, NORTH 180, EAST 270).
     */
    public float toYRot() { return (float) (Math.toDegrees(Math.atan2(-this.x, this.z)) + 360) % 360; }

    public static Direction fromDelta(int x, int y, int z) {
        for (Direction direction : values()) {
            if (direction.x == x && direction.y == y && direction.z == z) {
                return direction;
            }
        }
        return null;
    }

    public enum Axis {
        X, Y, Z;

        public boolean isVertical() { return this == Y; }
        public boolean isHorizontal() { return this != Y; }
    }
}
