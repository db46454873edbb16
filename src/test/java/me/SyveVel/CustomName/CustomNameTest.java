/*
 * Tests the CustomName plug-in by building a server that reads plugin.yml, creates and enables the
 * class it names, and then receives command lines typed by a player. Each player is built with an
 * item in hand and a list of permissions. Most tests check the held item's display name, the
 * inventory line last shown to the player, and the chat messages. Two tests call onCommand
 * directly, to reach a console sender and a command name.
 */
package me.SyveVel.CustomName;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import standin.StandInPlayer;
import standin.StandInServer;

/** Loads the plug-in through plugin.yml, as the server does, and types commands as its player. */
class CustomNameTest {
	/**
	 * Matches ChatColor YELLOW followed by ITALIC, so a renamed item reads in yellow italics.
	 */
	private static final String PREFIX = "\u00a7e\u00a7o";

	private static StandInServer server() throws Exception {
		return new StandInServer(CustomNameTest.class.getClassLoader());
	}

	private static String name(StandInPlayer player) {
		// getItemMeta returns a copy, so this sees only a name the plug-in stored back with
		// setItemMeta. It would fail on an empty hand, so the AIR test never calls it.
		return player.getItemInHand().getItemMeta().getDisplayName();
	}

	@Test
	void enableLogsThroughPluginYml() throws Exception {
		List<String> logged = new ArrayList<>();
		Logger logger = Logger.getLogger(CustomName.class.getName());
		// ArrayList.add returns true, so the filter records each message without suppressing it.
		logger.setFilter(record -> logged.add(record.getMessage()));
		assertTrue(server().plugin instanceof CustomName);
		// The logger is shared by name across tests, so the filter is removed before the check.
		logger.setFilter(null);
		assertEquals(Collections.singletonList("Plugin will now respond to commands."), logged);
	}

	@ParameterizedTest
	@ValueSource(strings = { "Old", "Old Sword", "My Old Sword", "My Old Iron Sword", "My Old Iron Long Sword" })
	void setnameRenamesHeldItemWithOneToFiveWords(String words) throws Exception {
		StandInPlayer player = new StandInPlayer(Material.DIAMOND_SWORD, "customname.set");
		// type splits on runs of whitespace, so five words arrive as five arguments and the name
		// shows them joined by single spaces.
		server().type(player, "/setname " + words);
		assertEquals(PREFIX + words, name(player));
		assertEquals("DIAMOND_SWORD named " + PREFIX + words, player.shown);
		assertTrue(player.messages.contains(" " + words));
	}

	@Test
	void setnameWithSixWordsIsRefused() throws Exception {
		StandInServer server = server();
		StandInPlayer player = new StandInPlayer(Material.STICK, "customname.set");
		// Names the item first, so the next line can show that a refused rename leaves the old
		// name in place.
		server.type(player, "/setname Old");
		server.type(player, "/setname a b c d e f");
		assertTrue(player.messages.contains("\u00a7eToo many arguments."));
		assertEquals(PREFIX + "Old", name(player));
	}

	@Test
	void setnameWithNoWordsIsRefused() throws Exception {
		StandInPlayer player = new StandInPlayer(Material.STICK, "customname.set");
		server().type(player, "/setname");
		assertTrue(player.messages.contains("\u00a7eNot enough arguments."));
		// A fresh ItemMeta has no display name.
		assertNull(name(player));
	}

	@Test
	void setnameWithoutPermissionIsRefused() throws Exception {
		StandInPlayer player = new StandInPlayer(Material.STICK);
		server().type(player, "/setname Old Sword");
		assertTrue(player.messages.contains("\u00a7eYou do not have permission to use this command."));
		assertNull(name(player));
	}

	@Test
	void setnameWithEmptyHandIsRefused() throws Exception {
		StandInPlayer player = new StandInPlayer(Material.AIR, "customname.set");
		server().type(player, "/setname Old Sword");
		assertTrue(player.messages.contains("\u00a7eYou do not have any items in your hand!"));
	}

	@Test
	void setnameFromConsoleIsRefused() throws Exception {
		List<String> replies = new ArrayList<>();
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				replies.add(message);
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		};
		// type accepts only a StandInPlayer, so a console is reached by calling onCommand
		// directly. It holds every permission, so the refusal can only come from the sender not
		// being a player.
		assertTrue(server().plugin.onCommand(console, new Command("setname"), "setname", new String[] { "Old" }));
		assertEquals(Collections.singletonList("\u00a7eOnly players can use this command."), replies);
	}

	@Test
	void otherCommandGetsNoReply() throws Exception {
		StandInPlayer player = new StandInPlayer(Material.STICK, "customname.set");
		// Called directly, so no reply comes from the server's own routing; the command must be
		// accepted with no chat at all.
		assertTrue(server().plugin.onCommand(player, new Command("other"), "other", new String[0]));
		assertTrue(player.messages.isEmpty());
	}
}
