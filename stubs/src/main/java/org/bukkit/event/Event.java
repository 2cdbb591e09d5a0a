// Stand-in for the Bukkit API.
package org.bukkit.event;

public abstract class Event {
    public enum Type {
        BLOCK_PLACE, BLOCK_BREAK, PLAYER_JOIN, PLAYER_MOVE, PLAYER_PICKUP_ITEM, EXPLOSION_PRIME, ENTITY_EXPLODE
    }

    public enum Priority {
        Normal
    }

    /**
     * Any event is cancellable here, unlike Bukkit.
     */
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
