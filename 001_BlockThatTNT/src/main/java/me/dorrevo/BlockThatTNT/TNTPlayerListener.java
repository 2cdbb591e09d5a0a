/*
 * Keeps TNT out of player inventories by permission. On join and on every move, a player lacking
 * the matching permission has TNT removed from the inventory, is told so, and the server is
 * notified. Picking up a TNT item is cancelled silently. Each handler tests the permission before
 * the TNT.
 */
package me.dorrevo.BlockThatTNT;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.PlayerInventory;

public class TNTPlayerListener extends PlayerListener {
	public static BlockThatTNT plugin;

	public TNTPlayerListener(BlockThatTNT instance) {
		plugin = instance;
	}
	
	@Override
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		PlayerInventory inventory = player.getInventory();
		Server server = player.getServer();
		
		if(!player.hasPermission("BlockThatTNT.join")) {
			if(inventory.contains(Material.TNT)) {
				// Removing by material clears every TNT stack, which matches the message's claim
				// that all TNT was cleared.
				inventory.remove(Material.TNT);
				player.sendMessage(ChatColor.AQUA + "Your inventory contained TNT, but unfortunately You did not have the permission to join with TNT, so all the TNT in your inventory got cleared.");
				server.broadcastMessage(ChatColor.AQUA + player.getName() + ChatColor.RED + " joined with TNT in their inventory.");
				server.broadcastMessage(ChatColor.RED + "Cleared " + ChatColor.AQUA + player.getName() + "'s inventory for TNT.");
			}
		}
	}
	
	@Override
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		Server server = player.getServer();
		PlayerInventory inventory = player.getInventory();
		
		if(!player.hasPermission("BlockThatTNT.move")) {
			// Move events fire constantly, so the contains check limits removal and broadcasts to
			// moves where TNT is present; once cleared, later moves send nothing until TNT
			// returns.
			if(inventory.contains(Material.TNT)) {
				inventory.remove(Material.TNT);
				player.sendMessage(ChatColor.DARK_RED + "You do not have the permission to move with TNT in you'r inventory.");
				server.broadcastMessage(ChatColor.RED + "cleared " + ChatColor.AQUA + player.getName() + ChatColor.RED + "'s inventory for TNT.");
			}
		}	
	}
	
	@Override
	public void onPlayerPickupItem(PlayerPickupItemEvent event) {
		Player player = event.getPlayer();
		Item item = event.getItem();
			
		if(!player.hasPermission("BlockThatTNT.pickup")) {
			if(item.getItemStack().getType() == Material.TNT) {
				// Cancelling leaves the item on the ground rather than deleting it.
				event.setCancelled(true);
			}
		}
	}
}
