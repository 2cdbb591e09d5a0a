// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.Server;
import org.bukkit.inventory.PlayerInventory;

public class Player {
    private final Server server;
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Set<String> permissions = new HashSet<>();

    public Player(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public Server getServer() {
        return server;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    /**
     * Only names added by addPermission count; Bukkit also applies permission defaults and
     * operator status.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public void sendMessage(String message) {
        server.print("[to " + name + "] " + message);
    }
}
