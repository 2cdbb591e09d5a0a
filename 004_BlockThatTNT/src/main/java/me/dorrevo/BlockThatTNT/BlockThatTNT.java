/*
 * On enable, registers only the player listener, for join events, at normal priority.
 */
package me.dorrevo.BlockThatTNT;

import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;

public class BlockThatTNT extends JavaPlugin {
	private final TNTPlayerListener playerListener = new TNTPlayerListener();

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvent(Event.Type.PLAYER_JOIN, playerListener, Event.Priority.Normal, this);
	}
}
