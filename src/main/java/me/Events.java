/*
 * Handles three player events for a banner storage menu. A sneaking right click stores the
 * off-hand banner in the storer's page list. Clicks in the storer page through it, hand a banner
 * out or open the editor. The editor deletes the banner or opens the letter keyboard, whose keys
 * build a new name in Data. Signing a book whose first page holds the name prompt also renames.
 * The handlers share the menus, selectedBanner and Data through this listener's fields. Unless a
 * handler returns early, it ends by writing the whole page list to the BannerData config key and
 * saving the config.
 */
package me;

import java.util.Arrays;
import java.util.List;

import me.GUI.BannerEditor;
import me.GUI.BannerName;
import me.GUI.BannerStorer;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerEditBookEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class Events implements Listener{
	/**
	 * Each listener instance builds one storer, one editor and one keyboard menu, so every player
	 * who triggers these handlers views and changes the same menus and page list.
	 */
	BannerStorer BannerStorer = new BannerStorer();
	BannerEditor BannerEditor = new BannerEditor();
	BannerName BannerName = new BannerName();
	
	/**
	 * Letters typed on the keyboard accumulate here, each with its colour code, until the function
	 * key applies them as the banner's name.
	 */
	String Data = "";
	
	@EventHandler(priority = EventPriority.HIGH)
    public void BannerSaverSummon(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        Action action = e.getAction();
        
        // Only sneaking right clicks, in the air or on a block, try to store a banner; every other
        // interaction falls through to the config save below.
        if ((action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) && player.isSneaking()) {
        	if (player.getInventory().getItemInOffHand() != null) {
        		ItemStack item = player.getInventory().getItemInOffHand();
        		// Accepts any of the sixteen banner colours by type alone, so patterns, a name or a
        		// stack of several banners do not matter.
        		if (item.getType() == Material.WHITE_BANNER || item.getType() == Material.ORANGE_BANNER || item.getType() == Material.MAGENTA_BANNER || item.getType() == Material.LIGHT_BLUE_BANNER || item.getType() == Material.YELLOW_BANNER || item.getType() == Material.LIME_BANNER || item.getType() == Material.PINK_BANNER || item.getType() == Material.GRAY_BANNER || item.getType() == Material.LIGHT_GRAY_BANNER || item.getType() == Material.CYAN_BANNER || item.getType() == Material.PURPLE_BANNER || item.getType() == Material.BLUE_BANNER || item.getType() == Material.BROWN_BANNER || item.getType() == Material.GREEN_BANNER || item.getType() == Material.RED_BANNER || item.getType() == Material.BLACK_BANNER) {
        			// addBanner appends to the last page and starts a new page once that page
        			// holds 36 banners.
        			BannerStorer.addBanner(item);
            		player.sendMessage(ChatColor.GREEN + "Selected Banner");
        		} else {
        			player.sendMessage(ChatColor.RED + "The item in off hand must be a banner!");
        		}
    		} else {
    			player.sendMessage(ChatColor.RED + "You must have a banner in the off hand to save your banner!");
    		}
        }
        
        // The key is cleared before the page list is set again, and the config is saved on every
        // interact event, whether or not a banner was stored.
        Main.getPlugin(Main.class).getConfig().set("BannerData", null);
        Main.getPlugin(Main.class).getConfig().set("BannerData", BannerStorer.BannerStorerPages);
        Main.getPlugin(Main.class).saveConfig();
        
        return;
    }
	
	@EventHandler(priority = EventPriority.HIGH)
	public void BannerSaving (InventoryClickEvent e) {
		Player player = (Player) e.getWhoClicked();
		Inventory inv = e.getClickedInventory();
		
		// Clicks outside any inventory window have no clicked inventory
		if (inv == null) {
			return;
		}
		
		if (inv.getHolder() instanceof BannerStorer) {
			// Cancelling keeps the menu items in place, so clicks act as buttons and cannot take
			// or drop items.
			e.setCancelled(true);
			
			if (e.getCurrentItem() == null) {
				return;
			}
			
			if (e.getCurrentItem().getType() == Material.GREEN_STAINED_GLASS_PANE) {
				// Paging wraps around. With three pages, the next pane on page 2 shows page 0, and
				// the previous pane on page 0 shows page 2. layout rebuilds the one shared
				// inventory, which is then opened again.
				if (BannerStorer.getPage() == BannerStorer.BannerStorerPages.size() - 1) {
					BannerStorer.layout(0);
				} else {
					BannerStorer.layout(BannerStorer.getPage() + 1);
				}
				
				player.openInventory(BannerStorer.getInventory());
			} else if (e.getCurrentItem().getType() == Material.RED_STAINED_GLASS_PANE) {
				if (BannerStorer.getPage() == 0) {
					BannerStorer.layout(BannerStorer.BannerStorerPages.size() - 1);
				} else {
					BannerStorer.layout(BannerStorer.getPage() - 1);
				}
				
				player.openInventory(BannerStorer.getInventory());
			} else {
				// Any other item in the menu becomes the selected banner that the editor's delete
				// and both renaming paths act on later.
				BannerEditor.selectedBanner = e.getCurrentItem();
				
				// A shift-left click also counts as a left click here. A full inventory gets nothing.
				if (e.isLeftClick() && player.getInventory().firstEmpty() != -1) {
					player.getInventory().setItem(player.getInventory().firstEmpty(), BannerEditor.selectedBanner);
					player.sendMessage(ChatColor.GREEN + "Player has received Banner: " + BannerEditor.selectedBanner.getItemMeta().getDisplayName());
				}
				
				if (e.isRightClick()) {
					player.openInventory(BannerEditor.getInventory());
				}
			}
			
			
		}
		
		if (inv.getHolder() instanceof BannerEditor) {
			e.setCancelled(true);
			
			if (e.getCurrentItem() == null) {
				return;
			}
			
			if (e.getCurrentItem().getType() == Material.BARRIER) {
				// removeBanner searches only the page currently laid out for the selected banner,
				// then reopens the storer with that page rebuilt.
				BannerStorer.removeBanner(BannerEditor.selectedBanner);
				player.openInventory(BannerStorer.getInventory());
				player.sendMessage(ChatColor.GREEN + "Player has successfully deleted Banner: " + BannerEditor.selectedBanner.getItemMeta().getDisplayName());
			}
			
			if (e.getCurrentItem().getType() == Material.WRITABLE_BOOK) {
				player.openInventory(BannerName.getInventory());
			}
		}
		
		if (inv.getHolder() instanceof BannerName) {
			e.setCancelled(true);
			
			if (e.getCurrentItem() == null) {
				return;
			}
			
			// A key's display name is the GOLD code plus its letter. A shift-left click appends
			// GOLD + "A", and a right click appends GOLD + "a", since lowercasing leaves the
			// code's digit unchanged. A plain left click appends nothing.
			if (e.getCurrentItem().getType() == Material.YELLOW_STAINED_GLASS_PANE) {
				if (e.isLeftClick() && e.isShiftClick()) {
					Data += e.getCurrentItem().getItemMeta().getDisplayName();
				}
				
				if (e.isRightClick()) {
					Data += e.getCurrentItem().getItemMeta().getDisplayName().toLowerCase();
				}
			}
			
			if (e.getCurrentItem().getType() == Material.GREEN_STAINED_GLASS_PANE) {
				if (e.isLeftClick()) {
					// As with the book, the renamed banner replaces its entry in the current page.
					Integer slot = BannerStorer.BannerStorerPages.get(BannerStorer.getPage()).indexOf(BannerEditor.selectedBanner);
					ItemMeta meta = BannerEditor.selectedBanner.getItemMeta();
					// Data becomes the name with all its colour codes, and it is emptied below so
					// the next name starts fresh.
					meta.setDisplayName(Data);
					BannerEditor.selectedBanner.setItemMeta(meta);
					if (slot != -1) {
						BannerStorer.BannerStorerPages.get(BannerStorer.getPage()).set(slot, BannerEditor.selectedBanner);
					}
					Data = "";
					player.openInventory(BannerStorer.getInventory());
				}
				
				if (e.isRightClick()) {
					// The lookahead splits just before each GOLD code without consuming it, so
					// each piece is one typed key with its own code.
					List<String> ListData = Arrays.asList(Data.split("(?=" + ChatColor.GOLD + ")"));
				    // Drops the last key typed with its colour code: GOLD + "A" + GOLD + "B" becomes
				    // GOLD + "A". An empty Data stays empty, because "".split yields one empty string.
				    Data = Data.substring(0, Data.length() - ListData.get(ListData.size() - 1).length());
				}
			}
			
		}
		
		// Every click in any inventory reaches this save, not only clicks in these three menus.
		Main.getPlugin(Main.class).getConfig().set("BannerData", null);
        Main.getPlugin(Main.class).getConfig().set("BannerData", BannerStorer.BannerStorerPages);
        Main.getPlugin(Main.class).saveConfig();
        
        return;
		
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void BannerEditName(PlayerEditBookEvent e) {
		Player player = e.getPlayer();
		BookMeta meta = e.getNewBookMeta();
		// The index is taken before the rename; -1 means the selected banner is not on the page
		// shown.
		Integer slot = BannerStorer.BannerStorerPages.get(BannerStorer.getPage()).indexOf(BannerEditor.selectedBanner);
		// Only the first book page is read. It must start with the "Select Name: " prompt, which is
		// removed, and the selected banner must be in the current page.
		String name = meta.getPages().isEmpty() ? "" : meta.getPages().get(0);
		
		// Only signing counts. Saving the book unsigned renames nothing, though the config is
		// still written below.
		if (e.isSigning() && name.startsWith("Select Name: ") && slot != -1) {
			ItemMeta newMeta = BannerEditor.selectedBanner.getItemMeta();
			// replace removes every occurrence of the prompt, so "Select Name: Flag" becomes
			// "Flag".
			newMeta.setDisplayName(name.replace("Select Name: ", ""));
			BannerEditor.selectedBanner.setItemMeta(newMeta);
			BannerStorer.BannerStorerPages.get(BannerStorer.getPage()).set(slot, BannerEditor.selectedBanner);
			
			player.openInventory(BannerStorer.getInventory());
			player.sendMessage(ChatColor.GREEN + "Successfully edited the banner");
		}
		
		Main.getPlugin(Main.class).getConfig().set("BannerData", null);
        Main.getPlugin(Main.class).getConfig().set("BannerData", BannerStorer.BannerStorerPages);
        Main.getPlugin(Main.class).saveConfig();
        
        return;
	}
	
}
