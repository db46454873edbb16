/*
 * Renames the item a player is holding. Bukkit calls onCommand for commands routed to this plugin.
 * For setname it checks that the sender is a player, then the customname.set permission, then that
 * the hand is not empty. It then joins one to five arguments with single spaces into a yellow
 * italic display name and writes it onto the held stack. Each refusal or success is reported as a
 * framed block of chat lines built from colour codes. No state is kept between calls, and every
 * step reads the player's current inventory afresh.
 */
package me.SyveVel.CustomName;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class holds no fields. onEnable only logs, and all behaviour lives in onCommand.
 */
public class CustomName extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		// Runs once when the server enables the plugin. Nothing else is set up here.
		getLogger().info("Plugin will now respond to commands.");
	}

	// This is where we interactwith the commands.
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The console and command blocks hold no item, so they get this reply and nothing else.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.YELLOW + "Only players can use this command.");
			// Returning true tells Bukkit the command was handled, so it prints no usage text from
			// the plugin description.
			return true;
		}
		// The cast relies on the instanceof test above. p and sender are the same object and are
		// used interchangeably below.
		Player p = (Player) sender;
		
		// Only "setname" is handled. Any other command a player routes here gets no reply.
		if (cmd.getName().equals("setname")) {
			// Permission is checked before the hand and the arguments, so a player without
			// customname.set sees only the permission error, even with an empty hand or bad
			// arguments.
			if (sender.hasPermission("customname.set")) {
				// The hand is checked before the argument count, so an empty hand with zero or
				// seven words still reports the empty-hand error. Bukkit reports an empty hand
				// slot as AIR.
				if (p.getInventory().getItemInHand().getType().equals(Material.AIR)) {
					// The leading empty string turns + into String concatenation. ChatColor
					// constants cannot be added to each other on their own.
					p.sendMessage("" + ChatColor.GRAY + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========" + ChatColor.RESET + ChatColor.RED + " Error " +
							ChatColor.GRAY + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========");
					p.sendMessage(" ");
					p.sendMessage(ChatColor.YELLOW + "You do not have any items in your hand!");
					p.sendMessage(" ");
					p.sendMessage("" + ChatColor.GRAY + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "=========================");
					return true;
				}
				// More than five words is refused before any renaming branch runs. For example,
				// six words gives this error and the item keeps its name.
				if (args.length > 5) {
					p.sendMessage("" + ChatColor.GRAY + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========" + ChatColor.RESET + ChatColor.RED + " Error " +
							ChatColor.GRAY + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========");
					p.sendMessage(" ");
					p.sendMessage(ChatColor.YELLOW + "Too many arguments.");
					p.sendMessage(ChatColor.YELLOW + "You're only allowed 5 arguments.");
					p.sendMessage(ChatColor.GREEN + "Correct Format:");
					p.sendMessage(ChatColor.WHITE + "/setname <name1> <name2> <name3> <name4> <name5>");
					p.sendMessage(" ");
					p.sendMessage("" + ChatColor.GRAY + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "=========================");
					return true;
				}
				else if (args.length == 1) {
					// Example: /setname Iron gives args [Iron], so the display name becomes Iron
					// in yellow italics.
					ItemMeta m = p.getInventory().getItemInHand().getItemMeta();
					m.setDisplayName(ChatColor.YELLOW + "" + ChatColor.ITALIC + args[0]);
					// Bukkit hands out item meta as a copy, so it must be set back on the held
					// stack for the new name to take effect.
					p.getInventory().getItemInHand().setItemMeta(m);
					// Resends the inventory to the client so the new name shows at once.
					p.updateInventory();
					p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========" + ChatColor.RESET + ChatColor.GREEN + " Successful " +
							ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========");
					p.sendMessage(" ");
					p.sendMessage(" " + ChatColor.GREEN + "You've set the item's name to: ");
					p.sendMessage(" " + args[0]);
					p.sendMessage(" ");
					p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "=============================");
				}
				else if (args.length == 2) {
					ItemMeta m = p.getInventory().getItemInHand().getItemMeta();
					// Words are rejoined with one space each, because Bukkit split the typed line
					// on spaces. For example, /setname Iron Blade yields Iron Blade.
					m.setDisplayName(ChatColor.YELLOW + "" + ChatColor.ITALIC + args[0] + " " + args[1]);
					p.getInventory().getItemInHand().setItemMeta(m);
					p.updateInventory();
					p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========" + ChatColor.RESET + ChatColor.GREEN + " Successful " +
							ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========");
					p.sendMessage(" ");
					p.sendMessage(" " + ChatColor.GREEN + "You've set the item's name to: ");
					p.sendMessage(" " + args[0] + " " + args[1]);
					p.sendMessage(" ");
					p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "=============================");
				}
				else if (args.length == 3) {
					ItemMeta m = p.getInventory().getItemInHand().getItemMeta();
					m.setDisplayName(ChatColor.YELLOW + "" + ChatColor.ITALIC + args[0] + " " + args[1] + " " + args[2]);
					p.getInventory().getItemInHand().setItemMeta(m);
					p.updateInventory();
					p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========" + ChatColor.RESET + ChatColor.GREEN + " Successful " +
							ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========");
					p.sendMessage(" ");
					p.sendMessage(" " + ChatColor.GREEN + "You've set the item's name to: ");
					p.sendMessage(" " + args[0] + " " + args[1] + " " + args[2]);
					p.sendMessage(" ");
					p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "=============================");
				}
				else if (args.length == 4) {
					ItemMeta m = p.getInventory().getItemInHand().getItemMeta();
					m.setDisplayName(ChatColor.YELLOW + "" + ChatColor.ITALIC + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
					p.getInventory().getItemInHand().setItemMeta(m);
					p.updateInventory();
					p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========" + ChatColor.RESET + ChatColor.GREEN + " Successful " +
							ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========");
					p.sendMessage(" ");
					p.sendMessage(" " + ChatColor.GREEN + "You've set the item's name to: ");
					p.sendMessage(" " + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
					p.sendMessage(" ");
					p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "=============================");
				}
				else if (args.length == 5) {
					ItemMeta m = p.getInventory().getItemInHand().getItemMeta();
					// Five words is the upper limit set by the check above. The branches differ
					// only in how many args entries they join.
					m.setDisplayName(ChatColor.YELLOW + "" + ChatColor.ITALIC + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
					p.getInventory().getItemInHand().setItemMeta(m);
					p.updateInventory();
					p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========" + ChatColor.RESET + ChatColor.GREEN + " Successful " +
							ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========");
					p.sendMessage(" ");
					p.sendMessage(" " + ChatColor.GREEN + "You've set the item's name to: ");
					// The confirmation echoes the plain words, without the yellow italic codes
					// that were applied to the name.
					p.sendMessage(" " + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
					p.sendMessage(" ");
					p.sendMessage("" + ChatColor.BLUE + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "=============================");
				}
				else {
					// Lengths one to five and lengths above five are all handled earlier, so this
					// branch is reached only with zero words and the test always holds.
					if (args.length == 0) {
						p.sendMessage("" + ChatColor.GRAY + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========" + ChatColor.RESET + ChatColor.RED + " Error " + 
								ChatColor.GRAY + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========");
						p.sendMessage(" ");
						p.sendMessage(ChatColor.YELLOW + "Not enough arguments.");
						p.sendMessage(ChatColor.GREEN + "Correct Format:");
						p.sendMessage(ChatColor.WHITE + "/setname <name1> <name2> <name3> <name4> <name5>");
						p.sendMessage(" ");
						p.sendMessage("" + ChatColor.GRAY + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "=========================");
					}
				}
			} else {
				// Shown when the player lacks customname.set. The held item is left unchanged.
				p.sendMessage("" + ChatColor.GRAY + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========" + ChatColor.RESET + ChatColor.RED + " Error " +
						ChatColor.GRAY + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "==========");
				p.sendMessage(" ");
				p.sendMessage(ChatColor.YELLOW + "You do not have permission to use this command.");
				p.sendMessage(" ");
				p.sendMessage("" + ChatColor.GRAY + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "=========================");
			}
		}
		// Every path that does not return early ends here, including commands other than setname,
		// so Bukkit never prints usage text for this plugin's commands.
		return true;
	}
}
