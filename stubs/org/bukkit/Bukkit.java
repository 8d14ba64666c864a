// Bukkit API and server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

	private static final List<Player> players = new ArrayList<>();
	private static final List<Listener> listeners = new ArrayList<>();

	public static Server getServer() {
		// registerEvents only appends the listener; the plugin argument is ignored.
		return () -> (listener, plugin) -> listeners.add(listener);
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public static void main(String[] args) throws Exception {
		players.clear();
		listeners.clear();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().trim().split(" +");
			CommandSender sender = new CommandSender("CONSOLE", true);
			for (Player p : players) {
				if (p.getName().equals(w[0])) {
					sender = p;
				}
			}
			int at = sender instanceof Player ? 1 : 0;
			if (w[0].equals("join")) {
				players.add(new Player(w[1], w.length > 2 && w[2].equals("op")));
			} else if (w[at].startsWith("/")) {
				plugin.onCommand(sender, new Command(), w[at].substring(1), Arrays.copyOfRange(w, at + 1, w.length));
			} else if (w[at].equals("move")) {
				Player p = (Player) sender;
				Location from = p.location;
				p.location = new Location(from.getX() + Double.parseDouble(w[2]), from.getY() + Double.parseDouble(w[3]),
						from.getZ() + Double.parseDouble(w[4]));
				PlayerMoveEvent event = new PlayerMoveEvent(p, from, p.location);
				for (Listener listener : listeners) {
					for (Method m : listener.getClass().getMethods()) {
						// Every annotated method gets the move event whatever its parameter type,
						// unlike Bukkit, which dispatches by event class.
						if (m.isAnnotationPresent(EventHandler.class)) {
							m.invoke(listener, event);
						}
					}
				}
			}
		}
		plugin.onDisable();
	}
}
