// Stand-in for Create.
package com.simibubi.create;

import net.minecraft.world.item.*;

public enum AllItems {
    WRENCH;

    private final Item item = new Item();

    public Item get() { return this.item; }
}
