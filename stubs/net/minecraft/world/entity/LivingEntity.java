// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.item.*;

public class LivingEntity extends Entity {
    private final boolean shiftKeyDown;
    private final ItemStack mainHandItem;
    private final ItemStack offhandItem;

    /**
     * Sneaking and held items are fixed at construction here, unlike Minecraft, where they change
     * as the entity acts.
     */
    public LivingEntity(boolean shiftKeyDown, ItemStack mainHandItem, ItemStack offhandItem) {
        this.shiftKeyDown = shiftKeyDown;
        this.mainHandItem = mainHandItem;
        this.offhandItem = offhandItem;
    }

    public boolean isShiftKeyDown() { return this.shiftKeyDown; }
    public ItemStack getMainHandItem() { return this.mainHandItem; }
    public ItemStack getOffhandItem() { return this.offhandItem; }
}
