// Stand-in for the Bukkit API: only what CustomName calls and overrides.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	private final Logger logger = Logger.getLogger(getClass().getName());

	public Logger getLogger() {
		return logger;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
