// Bukkit API stand-in.
package org.bukkit.command;

public class CommandSender {

	private final String name;
	private final boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * The permission name is ignored; only op counts.
	 */
	public boolean hasPermission(String permission) {
		return this.op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + this.name + "] " + message);
	}
}
