/*
 * Drives the plugin through the stub server's text actions and compares what each action prints.
 * TNT placed without permission must trigger a broadcast and a message to the player and leave
 * air, while stone passes untouched; breaking TNT is cancelled unless the player holds
 * BlockThatTNT.break. Join and move strip TNT but keep other items, and TNT pickups are cancelled.
 * Primed TNT is cancelled and removed, while a creeper or a missing entity is left alone.
 */
package me.dorrevo.BlockThatTNT;

import static org.junit.Assert.*;

import java.io.File;
import org.bukkit.Server;
import org.junit.Test;

public class BlockThatTNTTest {
	/**
	 * JUnit 4 builds a new instance per test, so every test gets its own server, plugin and
	 * players.
	 */
	private final Server server = new Server();

	public BlockThatTNTTest() throws Exception {
		server.load(new File("target/classes"));
	}

	@Test
	public void placingTNTWithoutPermissionTurnsItToAir() {
		assertTrue(server.run("place Steve TNT").matches("(?s)\\[broadcast].*\\[to Steve].*cancelled: false, block AIR\n"));
		assertEquals("cancelled: false, block STONE\n", server.run("place Steve STONE"));
	}

	@Test
	public void breakingTNTWithoutPermissionIsCancelled() {
		assertTrue(server.run("break Steve TNT").endsWith("cancelled: true, block TNT\n"));
		server.run("perm Alex BlockThatTNT.break");
		assertEquals("cancelled: false, block TNT\n", server.run("break Alex TNT"));
	}

	@Test
	public void joinAndMoveClearTNTWithoutPermission() {
		server.run("give Steve TNT");
		server.run("give Steve STONE");
		assertTrue(server.run("join Steve").endsWith("inventory [STONE]\n"));
		server.run("give Steve TNT");
		assertTrue(server.run("move Steve").endsWith("inventory [STONE]\n"));
	}

	@Test
	public void pickingUpTNTWithoutPermissionIsCancelled() {
		server.run("give Steve TNT");
		assertEquals("cancelled: false, inventory [TNT, STONE]\n", server.run("pickup Steve STONE"));
		assertEquals("cancelled: true, inventory [TNT, STONE]\n", server.run("pickup Steve TNT"));
	}

	@Test
	public void primedTNTIsRemovedBeforeItExplodes() {
		assertEquals("cancelled: true, removed true\n", server.run("prime TNTPrimed"));
		assertEquals("cancelled: true, removed true\n", server.run("explode TNTPrimed"));
		assertEquals("cancelled: false, removed false\n", server.run("prime Creeper"));
		assertEquals("cancelled: false, no entity\n", server.run("explode"));
	}
}
