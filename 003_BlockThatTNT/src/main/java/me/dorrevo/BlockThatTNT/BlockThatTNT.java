/*
 * On enable, registers a block listener for placing and a player listener for joining and moving,
 * both at normal priority.
 */
package me.dorrevo.BlockThatTNT;

import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BlockThatTNT extends JavaPlugin {
    /**
     * Neither listener is handed this plugin.
     */
    private final TNTBlockListener blockListener = new TNTBlockListener();
    private final TNTPlayerListener playerListener = new TNTPlayerListener();

    @Override
    public void onEnable() {
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvent(Event.Type.BLOCK_PLACE, blockListener, Event.Priority.Normal, this);
        pm.registerEvent(Event.Type.PLAYER_JOIN, playerListener, Event.Priority.Normal, this);
        pm.registerEvent(Event.Type.PLAYER_MOVE, playerListener, Event.Priority.Normal, this);
    }
}
