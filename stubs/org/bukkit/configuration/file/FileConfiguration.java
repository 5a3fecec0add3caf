// Stand-in for the Bukkit API's file configuration: top-level keys kept as YAML with SnakeYAML. Item stacks
// are written as tagged beans, and only tags of this stand-in's classes are read back.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Yaml yaml;
	private Map<String, Object> values;

	public FileConfiguration() {
		LoaderOptions options = new LoaderOptions();
		options.setTagInspector(tag -> tag.getClassName().startsWith("org.bukkit."));
		yaml = new Yaml(options);
	}

	public Object get(String path) {
		return values.get(path);
	}

	/** Sets the key's value; null removes the key. */
	public void set(String path, Object value) {
		if (value == null) {
			values.remove(path);
		} else {
			values.put(path, value);
		}
	}

	public void load(File file) {
		try {
			values = yaml.load(Files.readString(file.toPath()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save(File file) {
		try {
			Files.writeString(file.toPath(), yaml.dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
