/*
 * Checks that joining strips a player's TNT unless the player holds BlockThatTNT.join, in which
 * case the join goes uncancelled and the TNT stays.
 */
package me.dorrevo.BlockThatTNT;

import static org.junit.Assert.*;

import java.io.File;
import org.bukkit.Server;
import org.junit.Test;

public class BlockThatTNTTest {
	@Test
	public void joinClearsTNTWithoutPermission() throws Exception {
		Server server = new Server();
		server.load(new File("target/classes"));
		server.run("give Steve TNT");
		assertTrue(server.run("join Steve").endsWith("inventory []\n"));
		server.run("perm Alex BlockThatTNT.join");
		server.run("give Alex TNT");
		assertEquals("cancelled: false, inventory [TNT]\n", server.run("join Alex"));
	}
}
