/*
 * Enforces two permission checks on TNT blocks. Placing TNT without BlockThatTNT.place turns the
 * placed block into air, and breaking TNT without BlockThatTNT.break cancels the break. Both cases
 * message the player and broadcast the name to the whole server.
 */
package me.dorrevo.BlockThatTNT;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockPlaceEvent;

public class TNTBlockListener extends BlockListener {
	public static BlockThatTNT plugin;

	public TNTBlockListener(BlockThatTNT instance) {
		plugin = instance;
	}
	
	@Override
	public void onBlockPlace(BlockPlaceEvent event) {
		Player player = event.getPlayer();
		Block block = event.getBlock();
		Server server = player.getServer();
		
		if(!player.hasPermission("BlockThatTNT.place")) {
			if(block.getType() == Material.TNT) {
				// The place event is not cancelled; the block at the placed spot is overwritten
				// with air instead.
				block.setType(Material.AIR);
				server.broadcastMessage(ChatColor.DARK_AQUA + player.getName() + ChatColor.RED + " tried to place TNT.");
				player.sendMessage(ChatColor.RED + "You do not have the permission to place TNT.");
			}
		}
	}
	
	@Override
	public void onBlockBreak(BlockBreakEvent event) {
		Player player = event.getPlayer();
		Block block = event.getBlock();
		Server server = player.getServer();
		
		if(!player.hasPermission("BlockThatTNT.break")) {
			if(block.getType() == Material.TNT) {
				// Cancelling leaves the TNT block standing, unlike the place handler, which alters
				// the world.
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "You do not have the permission to break TNT.");
				server.broadcastMessage(ChatColor.AQUA + player.getName() + ChatColor.RED + " tried to break TNT.");
			}
		}
	}
}
