// Stand-in for the Bukkit API's chat colours: each colour reads as the section sign and its code.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), YELLOW('e'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
