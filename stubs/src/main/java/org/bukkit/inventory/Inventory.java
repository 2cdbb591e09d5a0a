// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Material;

public class Inventory {
    /**
     * One entry per add, with no amounts or slots.
     */
    private final List<Material> stacks = new ArrayList<>();

    public void add(Material material) {
        stacks.add(material);
    }

    public boolean contains(Material material) {
        return stacks.contains(material);
    }

    public void remove(Material material) {
        stacks.removeIf(material::equals);
    }

    @Override
    public String toString() {
        return stacks.toString();
    }
}
