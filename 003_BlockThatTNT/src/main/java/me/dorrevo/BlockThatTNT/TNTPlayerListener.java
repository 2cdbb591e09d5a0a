/*
 * Strips TNT from the inventories of players who lack the right permission, checked once when they
 * join and again on every movement. Each check uses its own permission node, so a player who holds
 * one node but not the other is still cleared by the other check. Both paths remove the TNT, tell
 * the player, and broadcast the clearing to the server.
 */
package me.dorrevo.BlockThatTNT;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class TNTPlayerListener extends PlayerListener {

    @Override
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        PlayerInventory iv = player.getInventory();
        Server server = player.getServer();

        if (!player.hasPermission("BlockThatTNT.join")) {
            if (iv.contains(Material.TNT)) {
                // Removing by material clears every TNT stack, not just one item.
                iv.remove(Material.TNT);
                player.sendMessage(ChatColor.AQUA + "Your inventory contained TNT, but unfortunately You did not have the permission to join with TNT,"
                        + " so all the TNT in your inventory got cleared.");
                server.broadcastMessage(ChatColor.RED + player.getDisplayName() +  " joined with TNT in their inventory.");
                server.broadcastMessage(ChatColor.RED  + "Cleared " + player.getDisplayName() + "'s inventory for TNT.");
            }
        }
    }

    /**
     * Runs on every movement event, so the checks repeat with each step a player takes, and TNT
     * picked up after joining is caught here.
     */
    @Override
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        Server server = player.getServer();
        Inventory iv = player.getInventory();

        if (!player.hasPermission("BlockThatTNT.move")) {
            if (iv.contains(Material.TNT)) {
                iv.remove(Material.TNT);
                player.sendMessage(ChatColor.DARK_RED + "You do not have the permission to have TNT in you'r inventory.");
                server.broadcastMessage(ChatColor.RED  + "Cleared " + player.getDisplayName() + " for TNT.");
            }
        }
    }

}
