/*
 * Builds the nine-slot editor menu for one banner, with a writable book to rename it and a barrier
 * to delete it. Events fills selectedBanner from a storer click and tells the two buttons apart by
 * material.
 */
package me.GUI;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BannerEditor implements InventoryHolder {
	Inventory inv;
	
	/**
	 * Until a storer click replaces it, this is a plain black banner. The title is built from it
	 * once in the constructor and does not follow later selections.
	 */
	public ItemStack selectedBanner = new ItemStack(Material.BLACK_BANNER);
	
	public BannerEditor() {
		inv = Bukkit.createInventory(this, 9, "Banner Editor: " + selectedBanner.getItemMeta().getDisplayName());
		
		layout();
	}

	public void layout(){
		List<String> loreEditName = new ArrayList();
		List<String> loreDelete = new ArrayList();
	    
		loreEditName.add(ChatColor.YELLOW + "Edit the name of the banner");
		loreDelete.add(ChatColor.YELLOW + "Delete the banner");

	    
		ItemStack itemEditName = createItem(ChatColor.GOLD + "Edit Name", Material.WRITABLE_BOOK, loreEditName);
		ItemStack itemDelete = createItem(ChatColor.GOLD + "Delete", Material.BARRIER, loreDelete);

	    
		// The two buttons sit in slots 3 and 5; the other seven slots stay empty.
		inv.setItem(3, itemEditName);
		inv.setItem(5, itemDelete);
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
