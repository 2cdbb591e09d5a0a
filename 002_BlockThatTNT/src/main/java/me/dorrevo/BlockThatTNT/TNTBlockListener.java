/*
 * Stops players without the matching permission from placing or breaking TNT when the config turns
 * that off, and announces each blocked attempt to the whole server. Both handlers read settings
 * through the plugin held in a static field, so the constructor must run before any event arrives.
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
    /**
     * Static, so every instance shares it and the last one constructed wins.
     */
    public static BlockThatTNT plugin;

    public TNTBlockListener(BlockThatTNT instance) {
        plugin = instance;
    }

    @Override
    public void onBlockPlace(BlockPlaceEvent event) {
        Player player = event.getPlayer();
        Block block = event.getBlock();
        Server server = player.getServer();

        // A missing Allow-TNT-placement key reads true, which lets everyone place; only an
        // explicit false plus no BlockThatTNT.place permission passes this test.
        if (!plugin.config.getBoolean("Allow-TNT-placement", true) && !player.hasPermission("BlockThatTNT.place")) {
            if (block.getType() == Material.TNT) {
                // The placed block is turned to air here, while onBlockBreak cancels its event
                // instead.
                block.setType(Material.AIR);
                server.broadcastMessage(ChatColor.AQUA + player.getName() + ChatColor.RED + " tried to place TNT.");
                player.sendMessage(ChatColor.RED + "You do not have the permission to place TNT.");
            }
        }
    }

    @Override
    public void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        Block block = event.getBlock();
        Server server = player.getServer();

        if (!plugin.config.getBoolean("Allow-TNT-breaking", true) && !player.hasPermission("BlockThatTNT.break")) {
            if (block.getType() == Material.TNT) {
                event.setCancelled(true);
                player.sendMessage(ChatColor.RED + "You do not have the permission to break TNT.");
                server.broadcastMessage(ChatColor.AQUA + player.getName() + ChatColor.RED + " tried to break TNT.");
            }
        }
    }
}
