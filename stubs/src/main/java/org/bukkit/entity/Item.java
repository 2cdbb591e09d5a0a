// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * A concrete class holding a fixed stack, unlike Bukkit's Item, which is an interface.
 */
public class Item extends Entity {
    private final ItemStack stack;

    public Item(ItemStack stack) {
        super("Item");
        this.stack = stack;
    }

    public ItemStack getItemStack() {
        return stack;
    }
}
