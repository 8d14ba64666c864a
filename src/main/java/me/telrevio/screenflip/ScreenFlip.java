/*
 * Keeps an in-memory list of player UUIDs flagged through the /scf command, and on each move of a
 * flagged player pushes them back against diagonal steps. onCommand resolves a name through
 * getOnlinePlayer, then adds or removes the UUID. onMove reads the same list. onDisable only logs,
 * and nothing writes the list anywhere.
 */
package me.telrevio.screenflip;

import java.util.ArrayList;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ScreenFlip extends JavaPlugin implements Listener {

	public final Logger logger = Logger.getLogger("Minecraft");
	PluginDescriptionFile pdFile = this.getDescription();
	/**
	 * Each add follows a contains check, so a UUID appears at most once.
	 */
	private ArrayList<UUID> sfs = new ArrayList<UUID>();

	@Override
	public void onEnable() {
		this.logger.info(this.pdFile.getName() + " is now activated.");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable() {
		this.logger.info(this.pdFile.getName() + " is now deactivated.");
	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd,
			final String label, final String[] args) {

		if (!sender.hasPermission("screenflip.use")) {
			sender.sendMessage(ChatColor.RED
					+ "You don't have permission to perform this command.");
			return true;
		}

		// Only the "scf" label is handled. Any other label falls through to the final return true
		// with no message, as does a first argument that is neither start nor stop.
		if (label.equalsIgnoreCase("scf")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED
						+ "Only players can use this command!");
				return true;
			}
			if (args.length == 0) {
				sender.sendMessage("Usage: /scf [playername]");
				return true;
			}

			// A single argument toggles the player: a flagged player is removed, otherwise added.
			if (args.length == 1) {
				Player p = this.getOnlinePlayer(args[0]);
				if (p == null) {
					sender.sendMessage("Couldn't find that player.");
					return true;
				}
				if (this.sfs.contains(p.getUniqueId())) {
					this.sfs.remove(p.getUniqueId());
					sender.sendMessage(ChatColor.GREEN
							+ "Disabled screenflip for the player \""
							+ p.getName() + "\".");
					return true;
				}
				this.sfs.add(p.getUniqueId());
				sender.sendMessage(ChatColor.GREEN
						+ "Enabled screenflip for the player \"" + p.getName()
						+ "\".");
				return true;
			}

			// With two or more arguments, the second names the player and the first picks start or
			// stop; any further arguments are ignored.
			Player p = this.getOnlinePlayer(args[1]);
			if (p == null) {
				sender.sendMessage("Couldn't find that player.");
				return true;
			}

			if (args[0].equalsIgnoreCase("start")) {
				if (this.sfs.contains(p.getUniqueId())) {
					sender.sendMessage(ChatColor.GREEN
							+ "Screenflip is already enabled for that player.");
					return true;
				}
				this.sfs.add(p.getUniqueId());
				sender.sendMessage(ChatColor.GREEN
						+ "Enabled screenflip for the player \"" + p.getName()
						+ "\".");
				return true;
			} else if (args[0].equalsIgnoreCase("stop")) {
				if (!this.sfs.contains(p.getUniqueId())) {
					sender.sendMessage(ChatColor.GREEN
							+ "Screenflip is already disabled for that player.");
					return true;
				}
				this.sfs.remove(p.getUniqueId());
				sender.sendMessage(ChatColor.GREEN
						+ "Disabled screenflip for the player \"" + p.getName()
						+ "\".");
				return true;
			}
		}

		return true;
	}

	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		if (this.sfs.contains(event.getPlayer().getUniqueId())) {
			Location from = event.getFrom();
			Location to = event.getTo().clone();
			// Horizontal step of this move. A step of +0.2 in x and -0.1 in z gives x=0.2 and
			// z=-0.1.
			double x = to.getX() - from.getX();
			double z = to.getZ() - from.getZ();
			// On diagonal movement, throw the player back opposite to the direction moved
			if (x != 0 && z != 0) {
				// The target becomes from minus five steps. With x=0.2, to.x drops by 1.2, which
				// leaves it 1.0 behind from.
				to.setX(to.getX() - 6 * x);
				to.setZ(to.getZ() - 6 * z);
				// Teleport only when the block at the target's feet is air; a solid block there
				// cancels the push.
				if (event.getPlayer().getWorld().getBlockAt(to).getType() == Material.AIR) {
					event.getPlayer().teleport(to);
				}
			}
		}

	}

	/**
	 * An exact, case-insensitive match wins. The second pass matches a case-sensitive prefix and
	 * returns the first hit in iteration order, so "Ab" may match either "Abc" or "Abd". Null
	 * means no online player matched.
	 */
	public Player getOnlinePlayer(String name) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}

		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.getName().startsWith(name)) {
				return p;
			}
		}
		return null;
	}

}
