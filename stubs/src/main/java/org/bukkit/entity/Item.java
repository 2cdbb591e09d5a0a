// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Material;

public class Item extends Entity {
    private final Material material;

    public Item(Material material) {
        super("Item");
        this.material = material;
    }

    public Material getMaterial() {
        return material;
    }
}
