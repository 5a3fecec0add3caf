// Stand-in for the server's player: it keeps the messages it was sent and the inventory it has open.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<>();
	private Inventory openInventory;
	private boolean sneaking;

	public PlayerInventory getInventory() {
		return inventory;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	/**
	 * Returns the open Inventory itself, where Bukkit's Player returns an InventoryView. It is
	 * null until a menu is opened.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}
}
