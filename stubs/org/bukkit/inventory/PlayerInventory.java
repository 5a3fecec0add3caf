// Stand-in for the Bukkit API's player inventory: 36 slots and the off hand.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	private ItemStack itemInOffHand;

	public PlayerInventory() {
		super(null, 36);
	}

	/** A copy of the stack in the off hand, or null when the hand is empty. */
	public ItemStack getItemInOffHand() {
		return itemInOffHand == null ? null : itemInOffHand.clone();
	}

	public void setItemInOffHand(ItemStack item) {
		itemInOffHand = item;
	}

	/** The first empty slot, or -1 when there is none. */
	public int firstEmpty() {
		for (int slot = 0; slot < getSize(); slot++) {
			if (getItem(slot) == null) {
				return slot;
			}
		}
		return -1;
	}
}
