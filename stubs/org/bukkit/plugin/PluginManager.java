// Stand-in for the server's part: it loads the plug-in that plugin.yml names and enables it, routes each
// event to the @EventHandler methods of the registered listeners, and each command to the plug-in that
// declares it. It holds one plug-in, and a new load starts afresh.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();
	private JavaPlugin plugin;
	private Map<String, Object> commands = Map.of();

	/** Loads the plug-in that plugin.yml on the class path names, with the given data folder, and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin(File dataFolder) throws ReflectiveOperationException {
		listeners.clear();
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(dataFolder);
		plugin.onEnable();
		return plugin;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/** Hands the event to each @EventHandler method whose parameter takes it. */
	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	/** Runs a command line, such as "banners", for the sender; false when no plug-in declares that command. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		return commands.containsKey(words[0]) && plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
