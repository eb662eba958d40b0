// Stand-in for a Minecraft server, which is not rebuilt here: it runs the plugin that plugin.yml names for the
// players in its arguments ("op:NAME" for an operator), a command a line of input: "SENDER COMMAND [ARGS...]".
package standin;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	private final Logger logger = new Logger("Server", null) {
		@Override
		public void log(LogRecord record) {
			System.out.println("[" + record.getLevel() + "] " + record.getMessage());
		}
	};
	private final Map<String, Player> players = new LinkedHashMap<>();

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public Player getPlayer(String name) {
		// Only an exact, case-sensitive name finds a player in this stub, unlike Bukkit, which
		// also matches an online player by a case-insensitive prefix of the name.
		return players.get(name);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		for (String arg : args) {
			boolean op = arg.startsWith("op:");
			Player player = new Player(op ? arg.substring(3) : arg, op);
			player.setHealth(6.0);
			player.setFoodLevel(4);
			server.players.put(player.getName(), player);
		}
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		Bukkit.setServer(server);
		plugin.onEnable();
		CommandSender console = new CommandSender() {
			@Override
			public void sendMessage(String message) {
				System.out.println("[console] " + message);
			}

			@Override
			public boolean hasPermission(String permission) {
				return true;
			}
		};
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			CommandSender sender = words[0].equals("console") ? console : server.getPlayer(words[0]);
			if (sender == null || words.length < 2) {
				System.out.println("Type: SENDER COMMAND [ARGS...]");
				continue;
			}
			String name = words[1].toLowerCase();
			if (commands.containsKey(name)) {
				plugin.onCommand(sender, new Command(name), words[1], Arrays.copyOfRange(words, 2, words.length));
			} else {
				System.out.println("Unknown command: " + words[1]);
			}
			for (Player player : server.players.values()) {
				System.out.println(player.getName() + ": health " + player.getHealth() + ", food " + player.getFoodLevel());
			}
		}
		plugin.onDisable();
	}
}
