/*
 * Strips TNT from a player's inventory, once on join and again on every move, governed by two
 * config keys and per-action permissions. Both handlers reach the config through the plugin held
 * in a static field set by the constructor. Each handler messages only when TNT was actually
 * found, so players without it see nothing.
 */
package me.dorrevo.BlockThatTNT;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.PlayerInventory;

public class TNTPlayerListener extends PlayerListener {
    protected static Configuration config;
    public static BlockThatTNT plugin;

    public TNTPlayerListener(BlockThatTNT instance) {
        plugin = instance;
    }

    @Override
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        PlayerInventory inventory = player.getInventory();
        Server server = player.getServer();

        // Runs only when this key reads true (a missing key reads true) and the player lacks
        // BlockThatTNT.join.
        if (plugin.config.getBoolean("Remove-TNT-from-player-on-join", true) && !player.hasPermission("BlockThatTNT.join")) {
            if (inventory.contains(Material.TNT)) {
                // Removes every TNT stack, not just one item; the contains check above keeps the
                // messages from firing when nothing is taken.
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

        // Keyed on Allow-TNT-join rather than a move setting: an explicit false there plus no
        // BlockThatTNT.move permission enables clearing, and a missing key leaves it off.
        if (!plugin.config.getBoolean("Allow-TNT-join", true) && !player.hasPermission("BlockThatTNT.move")) {
            if (inventory.contains(Material.TNT)) {
                inventory.remove(Material.TNT);
                player.sendMessage(ChatColor.RED + "You do not have the permission to move with TNT in you'r inventory.");
                server.broadcastMessage(ChatColor.RED + "cleared " + ChatColor.AQUA + player.getName() + ChatColor.RED + "'s inventory for TNT.");
            }
        }
    }
}
