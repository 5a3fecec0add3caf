// Stand-in for the Bukkit API's command: the plug-in reads nothing of it.
package org.bukkit.command;

public class Command {
}
