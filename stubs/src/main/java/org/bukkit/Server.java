// Stand-in for the Bukkit API and server: loads plugin jars and fires events from actions typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();
    private final StringBuilder out = new StringBuilder();

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (String jar : args) {
            System.out.print(server.load(new File(jar)));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.print(server.run(line));
        }
    }

    /**
     * Not in Bukkit: the plugin.yml in the given jar or folder names the main class, which is
     * built, given plugins/<name> as its data folder and enabled at once.
     */
    public String load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.initialize(this, new File("plugins", (String) yml.get("name")));
        plugin.onEnable();
        return "enabled " + yml.get("name") + " " + yml.get("version") + "\n";
    }

    /**
     * Not in Bukkit: each call clears the captured output first, so the returned text holds only
     * this action's lines.
     */
    public String run(String line) {
        out.setLength(0);
        String[] word = line.trim().split("\\s+");
        try {
            switch (word[0]) {
                case "perm" -> player(word[1]).addPermission(word[2]);
                case "give" -> player(word[1]).getInventory().add(Material.valueOf(word[2]));
                case "join" -> fire(Event.Type.PLAYER_JOIN, new PlayerJoinEvent(player(word[1])));
                case "move" -> fire(Event.Type.PLAYER_MOVE, new PlayerMoveEvent(player(word[1])));
                case "place" -> fire(Event.Type.BLOCK_PLACE, new BlockPlaceEvent(player(word[1]), new Block(Material.valueOf(word[2]))));
                case "break" -> fire(Event.Type.BLOCK_BREAK, new BlockBreakEvent(player(word[1]), new Block(Material.valueOf(word[2]))));
                case "pickup" -> fire(Event.Type.PLAYER_PICKUP_ITEM, new PlayerPickupItemEvent(player(word[1]), new Item(new ItemStack(Material.valueOf(word[2])))));
                case "prime" -> fire(Event.Type.EXPLOSION_PRIME, new ExplosionPrimeEvent(new Entity(word[1])));
                case "explode" -> fire(Event.Type.ENTITY_EXPLODE, new EntityExplodeEvent(word.length > 1 ? new Entity(word[1]) : null));
                default -> print("error: unknown action " + word[0]);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            print("error: a word is missing");
        } catch (IllegalArgumentException e) {
            print("error: unknown material");
        }
        return out.toString();
    }

    private Player player(String name) {
        return players.computeIfAbsent(name, n -> new Player(this, n));
    }

    private void fire(Event.Type type, Event event) {
        pluginManager.callEvent(type, event);
        if (event instanceof PlayerPickupItemEvent pickup && !event.isCancelled()) {
            pickup.getPlayer().getInventory().add(pickup.getItem().getItemStack().getType());
        }
        Entity entity = event instanceof EntityEvent e ? e.getEntity() : null;
        print("cancelled: " + event.isCancelled() + ", " + (event instanceof BlockEvent e ? "block " + e.getBlock().getType()
                : event instanceof PlayerEvent e ? "inventory " + e.getPlayer().getInventory()
                : entity == null ? "no entity" : "removed " + entity.isRemoved()));
    }

    public void print(String text) {
        out.append(text).append('\n');
    }

    /**
     * Only appends to the captured output and returns nothing, whereas Bukkit's sends the message
     * to online players and returns their count.
     */
    public void broadcastMessage(String message) {
        print("[broadcast] " + message);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
