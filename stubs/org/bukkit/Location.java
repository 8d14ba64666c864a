// Bukkit API stand-in.
package org.bukkit;

public class Location {

	private double x;
	/**
	 * Unlike Bukkit's Location, y cannot be changed here.
	 */
	private final double y;
	private double z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getZ() {
		return this.z;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setZ(double z) {
		this.z = z;
	}

	public Location clone() {
		return new Location(this.x, this.y, this.z);
	}
}
