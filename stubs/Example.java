// The README's example: it plays the stand-in server's part. It loads the plug-in from plugin.yml with a
// data folder under target/, lets a player store two banners and type /banners, and prints what the player
// is told and what the open menu holds.
import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Example {
	public static void main(String[] args) throws Exception {
		Bukkit.getPluginManager().loadPlugin(new File("target/example-server"));
		Player player = new Player();
		player.setSneaking(true);
		for (Material colour : new Material[] {Material.RED_BANNER, Material.BLUE_BANNER}) {
			player.getInventory().setItemInOffHand(new ItemStack(colour));
			Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
		}
		Bukkit.dispatchCommand(player, "banners");
		player.getMessages().forEach(message -> System.out.println("Player is told: " + message));
		Inventory menu = player.getOpenInventory();
		for (int slot = 0; slot < menu.getSize(); slot++) {
			if (menu.getItem(slot) != null) {
				System.out.println("Slot " + slot + ": " + menu.getItem(slot).getType() + " " + menu.getItem(slot).getItemMeta().getDisplayName());
			}
		}
	}
}
