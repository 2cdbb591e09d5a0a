/*
 * Checks permission-gated TNT handling through the stub server's text actions. Placing TNT without
 * BlockThatTNT.place leaves air, and join strips TNT. On move, only BlockThatTNT.move keeps it:
 * Alex, who holds just BlockThatTNT.join, still loses it.
 */
package me.dorrevo.BlockThatTNT;

import static org.junit.Assert.*;

import java.io.File;
import org.bukkit.Server;
import org.junit.Test;

public class BlockThatTNTTest {
    /**
     * JUnit 4 builds a new instance per test, so no permission or item carries over between tests.
     */
    private final Server server = new Server();

    public BlockThatTNTTest() throws Exception {
        server.load(new File("target/classes"));
    }

    @Test
    public void placingTNTWithoutPermissionTurnsItToAir() {
        assertTrue(server.run("place Steve TNT").endsWith("cancelled: false, block AIR\n"));
        server.run("perm Alex BlockThatTNT.place");
        assertEquals("cancelled: false, block TNT\n", server.run("place Alex TNT"));
    }

    @Test
    public void joinAndMoveClearTNTWithoutPermission() {
        server.run("give Steve TNT");
        assertTrue(server.run("join Steve").endsWith("inventory []\n"));
        server.run("give Steve TNT");
        server.run("perm Steve BlockThatTNT.move");
        assertEquals("cancelled: false, inventory [TNT]\n", server.run("move Steve"));
        server.run("perm Alex BlockThatTNT.join");
        server.run("give Alex TNT");
        assertTrue(server.run("move Alex").endsWith("inventory []\n"));
    }
}
