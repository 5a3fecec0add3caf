// Stand-in for the Bukkit API's static access to the server: one stand-in server in this process.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();

	public static Inventory createInventory(InventoryHolder holder, int size, String title) {
		return new Inventory(holder, size);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return pluginManager.dispatchCommand(sender, commandLine);
	}
}
