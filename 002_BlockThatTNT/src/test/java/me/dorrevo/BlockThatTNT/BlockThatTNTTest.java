/*
 * Writes an admin config.yml, boots a fresh server on it and checks how the keys steer the plugin.
 * With an empty admin file, placed TNT becomes air, breaking is cancelled, and join or move empty
 * the inventory. Setting the three Allow keys to true leaves TNT alone, and setting
 * Remove-TNT-from-player-on-join to false keeps it on join.
 */
package me.dorrevo.BlockThatTNT;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Test;

public class BlockThatTNTTest {
    /**
     * Must match the server's data folder, which is plugins/ plus the name from plugin.yml.
     */
    private final File config = new File("plugins/BlockThatTNT/config.yml");

    /**
     * The file is written before the server loads because onEnable reads the config only once.
     */
    private Server load(String yaml) throws Exception {
        config.getParentFile().mkdirs();
        Files.writeString(config.toPath(), yaml);
        Server server = new Server();
        server.load(new File("target/classes"));
        server.run("give Steve TNT");
        return server;
    }

    @After
    public void removeConfig() {
        config.delete();
    }

    @Test
    public void configDecidesWhetherPlacingBreakingAndMoveAreGuarded() throws Exception {
        Server server = load("{}");
        assertTrue(server.run("place Steve TNT").endsWith("cancelled: false, block AIR\n"));
        assertTrue(server.run("break Steve TNT").endsWith("cancelled: true, block TNT\n"));
        assertTrue(server.run("move Steve").endsWith("inventory []\n"));
        server = load("{Allow-TNT-placement: true, Allow-TNT-breaking: true, Allow-TNT-join: true}");
        assertEquals("cancelled: false, block TNT\n", server.run("place Steve TNT"));
        assertEquals("cancelled: false, block TNT\n", server.run("break Steve TNT"));
        assertEquals("cancelled: false, inventory [TNT]\n", server.run("move Steve"));
    }

    @Test
    public void joinClearsTNTOnlyWhenRemoveOnJoinIsTrue() throws Exception {
        assertTrue(load("{}").run("join Steve").endsWith("inventory []\n"));
        assertEquals("cancelled: false, inventory [TNT]\n", load("{Remove-TNT-from-player-on-join: false}").run("join Steve"));
    }
}
