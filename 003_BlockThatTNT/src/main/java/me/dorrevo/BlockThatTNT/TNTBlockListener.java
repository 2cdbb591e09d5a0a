/*
 * Undoes TNT placement by players without the place permission, replacing the block with air and
 * announcing the attempt to the whole server and to the player.
 */
package me.dorrevo.BlockThatTNT;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockPlaceEvent;

public class TNTBlockListener extends BlockListener {

    @Override
    public void onBlockPlace(BlockPlaceEvent event) {

        Player player = event.getPlayer();
        Block block = event.getBlock();
        Server server = player.getServer();

        // Permitted players skip everything, and for anyone else every block type other than TNT
        // passes untouched.
        if (!player.hasPermission("BlockThatTNT.place")) {
            if (block.getType() == Material.TNT){
                // Only the world block is changed to air; the event itself is not cancelled.
                block.setType(Material.AIR);
                server.broadcastMessage(ChatColor.DARK_AQUA + player.getDisplayName() + ChatColor.RED + " tried to place TNT.");
                player.sendMessage(ChatColor.DARK_RED + "You do not have the permission to place TNT.");
            }
        }
    }

}
