// Stand-in for the Bukkit API: an empty marker, as CustomName uses it.
package org.bukkit.event;

public interface Listener {
}
