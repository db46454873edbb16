// Stand-in for the Bukkit API: only what CustomName calls.
package org.bukkit.inventory;

public interface PlayerInventory {
	ItemStack getItemInHand();
}
