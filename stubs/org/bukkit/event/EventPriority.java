// Stand-in for the Bukkit API's handler priorities.
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGH
}
