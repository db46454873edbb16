// Stand-in for the Bukkit API: only what CustomName calls, and a few items to hold.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_SWORD, STICK
}
