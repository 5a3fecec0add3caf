package me.GUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BannerStorer implements InventoryHolder {
	Inventory inv;
	Integer Page = 0;
	
	/**
	 * Pages read from the BannerData config key through an unchecked cast. Events writes this list
	 * back to the same key after each handled event.
	 */
	public List<List<ItemStack>> BannerStorerPages = (List) Main.getPlugin(Main.class).getConfig().get("BannerData");
	
	public BannerStorer() {
		inv = Bukkit.createInventory(this, 54, "Banner Storer Page: " + Page);
		
		// Empty BannerData gets an empty page, so layout(0) always has a page to read.
		if (BannerStorerPages.isEmpty()) {
			BannerStorerPages.add(new ArrayList<ItemStack>());
		}
		
		layout(0);
	}

	 public void layout(Integer page){
		 List<String> loreNext = new ArrayList();
		 List<String> lorePrevious = new ArrayList();
		 
		 loreNext.add(ChatColor.YELLOW + "Move to Next Page");
		 lorePrevious.add(ChatColor.YELLOW + "Move to Previous Page");
		 
		 ItemStack itemNext = createItem(ChatColor.GOLD + ">", Material.GREEN_STAINED_GLASS_PANE, loreNext);
		 ItemStack itemPrevious = createItem(ChatColor.GOLD + "<", Material.RED_STAINED_GLASS_PANE, lorePrevious);
		 
		 // The menu is emptied first, so no banner of the page shown before stays. Navigation
		 // panes sit in slots 48 and 50 of the bottom row. Banners fill from slot 0.
		 inv.clear();
		 inv.setItem(50, itemNext);
		 inv.setItem(48, itemPrevious);
		 
		 Integer invSlot = 0;
		 
		 // Banners go into consecutive slots in list order. addBanner caps a page at 36, so they
		 // use slots 0 to 35.
		 for(ItemStack Banner : BannerStorerPages.get(page)) {
			 inv.setItem(invSlot, Banner);
			 invSlot++;
		 }
		 
		 Page = page;
	 }
	 
	 public void addBanner(ItemStack Banner) {
		 List<ItemStack> lastPage = BannerStorerPages.get(BannerStorerPages.size() - 1);
		 
		 // 36 banners (four rows) per page. A full last page gets a new page, and the banner is
		 // renamed "Untitled n" with n from 0 to 999999 before the call recurses to place it.
		 if (lastPage.size() < 36) {
			 lastPage.add(Banner);
		 } else {
			 BannerStorerPages.add(new ArrayList());
			 ItemMeta meta = Banner.getItemMeta();
			 meta.setDisplayName("Untitled " + new Random().nextInt(1000000));
			 Banner.setItemMeta(meta);
			 addBanner(Banner);
		 }
	 }
	 
	 public void removeBanner(ItemStack Banner) {
		 BannerStorerPages.get(getPage()).remove(Banner);
		 // Removes the banner from the current page list, and lays the page out again to match it.
		 layout(getPage());
	 }
	 
	 public Integer getPage() {
		 return Page;
	 }
	 
	 public ItemStack createItem(String name, Material material, List<String> lore) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		item.setItemMeta(meta);
	 
		return item;
	 }
	
	@Override
	public Inventory getInventory() {
		return inv;
	}
	
}
