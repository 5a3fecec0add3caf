package me;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start. Its one Events listener holds the three menus; /banners opens the storer.
 */
public class Main extends JavaPlugin {
	Events Events;
	
	@Override
	public void onEnable() {
		// BannerStorer reads BannerData, so config.yml must be in the data folder first.
		saveDefaultConfig();
		Events = new Events();
		Bukkit.getPluginManager().registerEvents(Events, this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Events.BannerStorer.layout(Events.BannerStorer.getPage());
			((Player) sender).openInventory(Events.BannerStorer.getInventory());
		}
		
		return true;
	}
	
}
