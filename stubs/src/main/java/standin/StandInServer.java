// Stand-in for a Bukkit server, a host program that cannot be had here: it loads one plug-in
// through its plugin.yml, enables it and hands the plug-in the commands one player types.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public final JavaPlugin plugin;
	private final Map<String, Object> commands;

	// Creates the class named by plugin.yml's main, as found through the loader, and enables it.
	@SuppressWarnings("unchecked")
	public StandInServer(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	// One typed line, such as "/setname Old Sword".
	public void type(StandInPlayer player, String line) {
		String[] words = line.trim().split("\\s+");
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		if (commands != null && commands.containsKey(label)) {
			plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
		} else {
			player.sendMessage("Unknown command. Type \"/help\" for help.");
		}
	}

	// Arguments: the plug-in jar, the Material in the player's hand, then the player's permissions.
	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() },
				StandInServer.class.getClassLoader());
		StandInServer server = new StandInServer(loader);
		StandInPlayer player = new StandInPlayer(Material.valueOf(args[1]), Arrays.copyOfRange(args, 2, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.trim().isEmpty()) {
				server.type(player, line);
			}
		}
	}
}
