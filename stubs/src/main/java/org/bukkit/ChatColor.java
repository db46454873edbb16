// Stand-in for the Bukkit API: only what CustomName calls.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), BOLD('l'), STRIKETHROUGH('m'), RESET('r'), RED('c'), YELLOW('e'), GREEN('a'), WHITE('f'), BLUE('9'), ITALIC('o');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	// The section sign and the format code that Minecraft clients read.
	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
