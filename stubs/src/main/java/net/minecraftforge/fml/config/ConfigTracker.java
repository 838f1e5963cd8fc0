// Stands in for FML's ConfigTracker: writes missing TOML config files and reads their values into the specs.
package net.minecraftforge.fml.config;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ConfigTracker {
	public static final ConfigTracker INSTANCE = new ConfigTracker();
	private final List<ModConfig> configs = new ArrayList<>();
	void trackConfig(ModConfig config) { configs.add(config); }
	public void loadConfigs(ModConfig.Type type, Path configBasePath) {
		try { Files.createDirectories(configBasePath); } catch (IOException e) { throw new UncheckedIOException(e); }
		for (ModConfig config : configs) {
			if (config.getType() != type)
				continue;
			// The file is read once without a file watcher, while Forge also reloads the config
			// when the file changes.
			try (CommentedFileConfig file = CommentedFileConfig.builder(configBasePath.resolve(config.getFileName()), TomlFormat.instance()).preserveInsertionOrder().build()) {
				file.load();
				if (config.getSpec().correct(file) > 0)
					file.save();
				config.getSpec().acceptConfig(file);
			}
		}
	}
}
