// Stand-in for the Bukkit API's book meta: the text of each page.
package org.bukkit.inventory.meta;

import java.util.List;

public class BookMeta extends ItemMeta {
	private final List<String> pages;

	public BookMeta(String... pages) {
		this.pages = List.of(pages);
	}

	public List<String> getPages() {
		return pages;
	}
}
