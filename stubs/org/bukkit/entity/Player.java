// Bukkit API stand-in: a flat world, stone below y 64.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Location location = new Location(0.5, 64, 0.5);

	public Player(String name, boolean op) {
		super(name, op);
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(this.getName().getBytes());
	}

	public World getWorld() {
		return l -> () -> l.getY() < 64 ? Material.STONE : Material.AIR;
	}

	/**
	 * Returns nothing and prints the target, unlike Bukkit's boolean-returning teleport.
	 */
	public void teleport(Location l) {
		this.location = l;
		System.out.println(this.getName() + " is thrown to " + l.getX() + " " + l.getY() + " " + l.getZ());
	}
}
