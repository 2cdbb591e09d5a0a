// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Entity {
    private final String kind;
    private boolean removed;

    public Entity(String kind) {
        this.kind = kind;
    }

    /**
     * Only sets a flag here.
     */
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    @Override
    public String toString() {
        return "Craft" + kind;
    }
}
