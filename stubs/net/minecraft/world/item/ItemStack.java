// Stand-in for Minecraft.
package net.minecraft.world.item;

public record ItemStack(Item item) {
    public boolean is(Item other) { return this.item == other; }
}
