// Stand-in for the Bukkit API's event of a click on a slot of an open inventory (none when the click falls outside).
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Player whoClicked;
	private final Inventory clickedInventory;
	private final int slot;
	private final ClickType click;
	private boolean cancelled;

	/**
	 * Takes the clicked inventory directly, where Bukkit builds this event from an InventoryView,
	 * slot type, slot, click and action.
	 */
	public InventoryClickEvent(Player whoClicked, Inventory clickedInventory, int slot, ClickType click) {
		this.whoClicked = whoClicked;
		this.clickedInventory = clickedInventory;
		this.slot = slot;
		this.click = click;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getClickedInventory() {
		return clickedInventory;
	}

	public ItemStack getCurrentItem() {
		return clickedInventory == null ? null : clickedInventory.getItem(slot);
	}

	public boolean isLeftClick() {
		return click == ClickType.LEFT || click == ClickType.SHIFT_LEFT;
	}

	public boolean isRightClick() {
		return click == ClickType.RIGHT || click == ClickType.SHIFT_RIGHT;
	}

	public boolean isShiftClick() {
		return click == ClickType.SHIFT_LEFT || click == ClickType.SHIFT_RIGHT;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
