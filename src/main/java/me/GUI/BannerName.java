/*
 * Builds a 27-slot keyboard menu of 26 yellow panes lettered A to Z and one green function key.
 * The menu keeps no state of its own. Events reads a clicked key's display name and appends it to
 * its Data string. The function key then either applies Data as the selected banner's name or
 * drops the last key typed. The constructor fills the menu once through layout.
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

public class BannerName implements InventoryHolder {
	Inventory inv;
	
	public BannerName() {
		// Twenty-seven slots make three rows of nine, which holds the 26 letters plus the function
		// key with none left over.
		inv = Bukkit.createInventory(this, 27, "Click the name");
		
		layout();
	}

	public void layout(){
		// Each key gets its own one-line lore list, which holds its letter in yellow.
		List<String> loreA = new ArrayList();
		List<String> loreB = new ArrayList();
		List<String> loreC = new ArrayList();
		List<String> loreD = new ArrayList();
		List<String> loreE = new ArrayList();
		List<String> loreF = new ArrayList();
		List<String> loreG = new ArrayList();
		List<String> loreH = new ArrayList();
		List<String> loreI = new ArrayList();
		List<String> loreJ = new ArrayList();
		List<String> loreK = new ArrayList();
		List<String> loreL = new ArrayList();
		List<String> loreM = new ArrayList();
		List<String> loreN = new ArrayList();
		List<String> loreO = new ArrayList();
		List<String> loreP = new ArrayList();
		List<String> loreQ = new ArrayList();
		List<String> loreR = new ArrayList();
		List<String> loreS = new ArrayList();
		List<String> loreT = new ArrayList();
		List<String> loreU = new ArrayList();
		List<String> loreV = new ArrayList();
		List<String> loreW = new ArrayList();
		List<String> loreX = new ArrayList();
		List<String> loreY = new ArrayList();
		List<String> loreZ = new ArrayList();
		List<String> loreFunc = new ArrayList();
	    
		loreA.add(ChatColor.YELLOW + "A");
		loreB.add(ChatColor.YELLOW + "B");
		loreC.add(ChatColor.YELLOW + "C");
		loreD.add(ChatColor.YELLOW + "D");
		loreE.add(ChatColor.YELLOW + "E");
		loreF.add(ChatColor.YELLOW + "F");
		loreG.add(ChatColor.YELLOW + "G");
		loreH.add(ChatColor.YELLOW + "H");
		loreI.add(ChatColor.YELLOW + "I");
		loreJ.add(ChatColor.YELLOW + "J");
		loreK.add(ChatColor.YELLOW + "K");
		loreL.add(ChatColor.YELLOW + "L");
		loreM.add(ChatColor.YELLOW + "M");
		loreN.add(ChatColor.YELLOW + "N");
		loreO.add(ChatColor.YELLOW + "O");
		loreP.add(ChatColor.YELLOW + "P");
		loreQ.add(ChatColor.YELLOW + "Q");
		loreR.add(ChatColor.YELLOW + "R");
		loreS.add(ChatColor.YELLOW + "S");
		loreT.add(ChatColor.YELLOW + "T");
		loreU.add(ChatColor.YELLOW + "U");
		loreV.add(ChatColor.YELLOW + "V");
		loreW.add(ChatColor.YELLOW + "W");
		loreX.add(ChatColor.YELLOW + "X");
		loreY.add(ChatColor.YELLOW + "Y");
		loreZ.add(ChatColor.YELLOW + "Z");
		loreFunc.add(ChatColor.GREEN + "Left click to enter Data | Right click to backspace Data");

	    
		// The display name, GOLD followed by the letter, is the text Events appends to Data, so a
		// finished name carries a colour code before every letter. Events never reads the lore.
		ItemStack itemA = createItem(ChatColor.GOLD + "A", Material.YELLOW_STAINED_GLASS_PANE, loreA);
		ItemStack itemB = createItem(ChatColor.GOLD + "B", Material.YELLOW_STAINED_GLASS_PANE, loreB);
		ItemStack itemC = createItem(ChatColor.GOLD + "C", Material.YELLOW_STAINED_GLASS_PANE, loreC);
		ItemStack itemD = createItem(ChatColor.GOLD + "D", Material.YELLOW_STAINED_GLASS_PANE, loreD);
		ItemStack itemE = createItem(ChatColor.GOLD + "E", Material.YELLOW_STAINED_GLASS_PANE, loreE);
		ItemStack itemF = createItem(ChatColor.GOLD + "F", Material.YELLOW_STAINED_GLASS_PANE, loreF);
		ItemStack itemG = createItem(ChatColor.GOLD + "G", Material.YELLOW_STAINED_GLASS_PANE, loreG);
		ItemStack itemH = createItem(ChatColor.GOLD + "H", Material.YELLOW_STAINED_GLASS_PANE, loreH);
		ItemStack itemI = createItem(ChatColor.GOLD + "I", Material.YELLOW_STAINED_GLASS_PANE, loreI);
		ItemStack itemJ = createItem(ChatColor.GOLD + "J", Material.YELLOW_STAINED_GLASS_PANE, loreJ);
		ItemStack itemK = createItem(ChatColor.GOLD + "K", Material.YELLOW_STAINED_GLASS_PANE, loreK);
		ItemStack itemL = createItem(ChatColor.GOLD + "L", Material.YELLOW_STAINED_GLASS_PANE, loreL);
		ItemStack itemM = createItem(ChatColor.GOLD + "M", Material.YELLOW_STAINED_GLASS_PANE, loreM);
		ItemStack itemN = createItem(ChatColor.GOLD + "N", Material.YELLOW_STAINED_GLASS_PANE, loreN);
		ItemStack itemO = createItem(ChatColor.GOLD + "O", Material.YELLOW_STAINED_GLASS_PANE, loreO);
		ItemStack itemP = createItem(ChatColor.GOLD + "P", Material.YELLOW_STAINED_GLASS_PANE, loreP);
		ItemStack itemQ = createItem(ChatColor.GOLD + "Q", Material.YELLOW_STAINED_GLASS_PANE, loreQ);
		ItemStack itemR = createItem(ChatColor.GOLD + "R", Material.YELLOW_STAINED_GLASS_PANE, loreR);
		ItemStack itemS = createItem(ChatColor.GOLD + "S", Material.YELLOW_STAINED_GLASS_PANE, loreS);
		ItemStack itemT = createItem(ChatColor.GOLD + "T", Material.YELLOW_STAINED_GLASS_PANE, loreT);
		ItemStack itemU = createItem(ChatColor.GOLD + "U", Material.YELLOW_STAINED_GLASS_PANE, loreU);
		ItemStack itemV = createItem(ChatColor.GOLD + "V", Material.YELLOW_STAINED_GLASS_PANE, loreV);
		ItemStack itemW = createItem(ChatColor.GOLD + "W", Material.YELLOW_STAINED_GLASS_PANE, loreW);
		ItemStack itemX = createItem(ChatColor.GOLD + "X", Material.YELLOW_STAINED_GLASS_PANE, loreX);
		ItemStack itemY = createItem(ChatColor.GOLD + "Y", Material.YELLOW_STAINED_GLASS_PANE, loreY);
		ItemStack itemZ = createItem(ChatColor.GOLD + "Z", Material.YELLOW_STAINED_GLASS_PANE, loreZ);
		// Events finds this key by its green pane material. A left click applies Data as the name,
		// and a right click removes the last key typed.
		ItemStack itemFunc = createItem(ChatColor.GREEN + "Function Key", Material.GREEN_STAINED_GLASS_PANE, loreFunc);

	    
		// A letter's slot is its place in the alphabet minus one, from A in 0 to Z in 25, and the
		// function key takes the last slot, 26. Events tells keys apart by material and name, not
		// by slot.
		inv.setItem(0, itemA);
		inv.setItem(1, itemB);
		inv.setItem(2, itemC);
		inv.setItem(3, itemD);
		inv.setItem(4, itemE);
		inv.setItem(5, itemF);
		inv.setItem(6, itemG);
		inv.setItem(7, itemH);
		inv.setItem(8, itemI);
		inv.setItem(9, itemJ);
		inv.setItem(10, itemK);
		inv.setItem(11, itemL);
		inv.setItem(12, itemM);
		inv.setItem(13, itemN);
		inv.setItem(14, itemO);
		inv.setItem(15, itemP);
		inv.setItem(16, itemQ);
		inv.setItem(17, itemR);
		inv.setItem(18, itemS);
		inv.setItem(19, itemT);
		inv.setItem(20, itemU);
		inv.setItem(21, itemV);
		inv.setItem(22, itemW);
		inv.setItem(23, itemX);
		inv.setItem(24, itemY);
		inv.setItem(25, itemZ);
		inv.setItem(26,	itemFunc);
	 }
	 
	 /**
	  * Builds a fresh item of the given material with the given name and lore. The storer and
	  * editor menus carry the same helper.
	  */
	 public ItemStack createItem(String name, Material material, List<String> lore) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		item.setItemMeta(meta);
	 
		return item;
	 }
	
	/**
	 * Events recognises this menu when a clicked inventory's holder is a BannerName, which is why
	 * the constructor passes this object to createInventory as the holder.
	 */
	@Override
	public Inventory getInventory() {
		return inv;
	}
	
}
