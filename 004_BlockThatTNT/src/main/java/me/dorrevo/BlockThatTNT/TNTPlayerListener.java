/*
 * When a player joins without the BlockThatTNT.join permission, all TNT stacks are removed from
 * their inventory, the player is told why, and the removal is announced to the server.
 */
package me.dorrevo.BlockThatTNT;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.inventory.PlayerInventory;

public class TNTPlayerListener extends PlayerListener {

	@Override
	public void onPlayerJoin(PlayerJoinEvent	event) {
		final Player player = event.getPlayer();
		final PlayerInventory inv = player.getInventory();
		final Server server = player.getServer();
			// The contains check keeps players who carry no TNT from getting the message, and
			// holders of the permission keep their TNT.
			if(!player.hasPermission("BlockThatTNT.join") && inv.contains(Material.TNT)) {
				inv.remove(Material.TNT);
				player.sendMessage(ChatColor.AQUA + "Your inventory contained TNT, but unfortunately You did not have the permission to join with TNT, so all the TNT in your inventory got cleared.");
				
				// Both broadcasts go to every online player.
				server.broadcastMessage(ChatColor.RED + player.getDisplayName() + " joined with TNT in their inventory.");
				server.broadcastMessage(ChatColor.RED + "Cleared " + player.getDisplayName() + "'s inventory for TNT.");
			}
	}
}
