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

    public String load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.initialize(this, new File("plugins", (String) yml.get("name")));
        plugin.onEnable();
        return "enabled " + yml.get("name") + " " + yml.get("version") + "\n";
    }

    public String run(String line) {
        out.setLength(0);
        String[] word = line.trim().split("\\s+");
        try {
            switch (word[0]) {
                case "perm" -> player(word[1]).addPermission(word[2]);
                case "give" -> player(word[1]).getInventory().add(Material.valueOf(word[2]));
                case "join" -> report(fire(Event.Type.PLAYER_JOIN, new PlayerJoinEvent(player(word[1]))), "inventory " + player(word[1]).getInventory());
                case "move" -> report(fire(Event.Type.PLAYER_MOVE, new PlayerMoveEvent(player(word[1]))), "inventory " + player(word[1]).getInventory());
                case "place", "break" -> {
                    Block block = new Block(Material.valueOf(word[2]));
                    boolean place = word[0].equals("place");
                    report(fire(place ? Event.Type.BLOCK_PLACE : Event.Type.BLOCK_BREAK,
                            place ? new BlockPlaceEvent(player(word[1]), block) : new BlockBreakEvent(player(word[1]), block)), "block " + block.getType());
                }
                case "pickup" -> {
                    Player player = player(word[1]);
                    Item item = new Item(Material.valueOf(word[2]));
                    boolean cancelled = fire(Event.Type.PLAYER_PICKUP_ITEM, new PlayerPickupItemEvent(player, item));
                    if (!cancelled) {
                        player.getInventory().add(item.getMaterial());
                    }
                    report(cancelled, "inventory " + player.getInventory());
                }
                case "prime" -> {
                    Entity entity = new Entity(word[1]);
                    report(fire(Event.Type.EXPLOSION_PRIME, new ExplosionPrimeEvent(entity)), "removed " + entity.isRemoved());
                }
                case "explode" -> {
                    Entity entity = word.length > 1 ? new Entity(word[1]) : null;
                    report(fire(Event.Type.ENTITY_EXPLODE, new EntityExplodeEvent(entity)), entity == null ? "no entity" : "removed " + entity.isRemoved());
                }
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

    private boolean fire(Event.Type type, Event event) {
        pluginManager.callEvent(type, event);
        return event.isCancelled();
    }

    private void report(boolean cancelled, String state) {
        print((cancelled ? "cancelled, " : "not cancelled, ") + state);
    }

    public void print(String text) {
        out.append(text).append('\n');
    }

    public void broadcastMessage(String message) {
        print("[broadcast] " + message);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
