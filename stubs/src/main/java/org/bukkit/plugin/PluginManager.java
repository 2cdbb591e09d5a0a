// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<Event.Type, List<Listener>> listeners = new EnumMap<>(Event.Type.class);

    /**
     * Priority and plugin are ignored, so listeners run in registration order; Bukkit orders them
     * by priority.
     */
    public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin) {
        listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
    }

    /**
     * Bukkit's callEvent takes just the event.
     */
    public void callEvent(Event.Type type, Event event) {
        for (Listener listener : listeners.getOrDefault(type, List.of())) {
            switch (type) {
                case BLOCK_PLACE -> ((BlockListener) listener).onBlockPlace((BlockPlaceEvent) event);
                case BLOCK_BREAK -> ((BlockListener) listener).onBlockBreak((BlockBreakEvent) event);
                case PLAYER_JOIN -> ((PlayerListener) listener).onPlayerJoin((PlayerJoinEvent) event);
                case PLAYER_MOVE -> ((PlayerListener) listener).onPlayerMove((PlayerMoveEvent) event);
                case PLAYER_PICKUP_ITEM -> ((PlayerListener) listener).onPlayerPickupItem((PlayerPickupItemEvent) event);
                case EXPLOSION_PRIME -> ((EntityListener) listener).onExplosionPrime((ExplosionPrimeEvent) event);
                case ENTITY_EXPLODE -> ((EntityListener) listener).onEntityExplode((EntityExplodeEvent) event);
            }
        }
    }
}
