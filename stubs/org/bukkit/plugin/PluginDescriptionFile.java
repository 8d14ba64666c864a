// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	/**
	 * Loads plugin.yml from the classpath itself.
	 */
	private final Map<String, Object> yml = new Yaml().load(this.getClass().getResourceAsStream("/plugin.yml"));

	public String getName() {
		return (String) this.yml.get("name");
	}

	public String getMain() {
		return (String) this.yml.get("main");
	}
}
