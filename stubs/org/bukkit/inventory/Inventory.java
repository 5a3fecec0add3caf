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

	/** The slot's own stack: a change to it changes the slot. */
	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	/** The slot keeps a copy of the stack, as a server's inventory does. */
	public void setItem(int slot, ItemStack item) {
		slots[slot] = item == null ? null : item.clone();
	}

	public void clear() {
		java.util.Arrays.fill(slots, null);
	}
}
