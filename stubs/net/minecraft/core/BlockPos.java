// Stand-in for Minecraft.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos relative(Direction direction) {
        return new BlockPos(this.getX() + direction.x, this.getY() + direction.y, this.getZ() + direction.z);
    }
}
