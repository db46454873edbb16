// Stand-in for the one player of the stand-in server, and the player's inventory.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer implements Player, PlayerInventory {
	public final List<String> messages = new ArrayList<>();
	// What the client was last shown of the held stack, by updateInventory.
	public String shown;
	private final ItemStack hand;
	private final List<String> permissions;

	public StandInPlayer(Material hand, String... permissions) {
		this.hand = new ItemStack(hand);
		this.permissions = Arrays.asList(permissions);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[chat] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public PlayerInventory getInventory() {
		return this;
	}

	@Override
	public ItemStack getItemInHand() {
		return hand;
	}

	@Override
	public void updateInventory() {
		shown = hand.getType() + " named " + hand.getItemMeta().getDisplayName();
		System.out.println("[inventory] " + shown);
	}
}
