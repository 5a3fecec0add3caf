// Stand-in for the Bukkit API's inventory: numbered slots, each empty (null) or holding a stack.
package org.bukkit.inventory;

public class Inventory {
	private final InventoryHolder holder;
	private final ItemStack[] slots;

	public Inventory(InventoryHolder holder, int size) {
		this.holder = holder;
		slots = new ItemStack[size];
	}

	public InventoryHolder getHolder() {
		return holder;
	}

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	/** Empties every slot whose stack equals the given one. */
	public void remove(ItemStack item) {
		for (int slot = 0; slot < slots.length; slot++) {
			if (item.equals(slots[slot])) {
				slots[slot] = null;
			}
		}
	}

	public void clear() {
		java.util.Arrays.fill(slots, null);
	}
}
