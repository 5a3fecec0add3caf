// Stand-in for the Bukkit API's event of a player saving or signing a book.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.meta.BookMeta;

public class PlayerEditBookEvent extends Event {
	private final Player player;
	private final BookMeta newBookMeta;
	private final boolean signing;

	public PlayerEditBookEvent(Player player, BookMeta newBookMeta, boolean signing) {
		this.player = player;
		this.newBookMeta = newBookMeta;
		this.signing = signing;
	}

	public Player getPlayer() {
		return player;
	}

	public BookMeta getNewBookMeta() {
		return newBookMeta;
	}

	public boolean isSigning() {
		return signing;
	}
}
