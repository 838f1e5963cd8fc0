// Stands in for Forge 47's ForgeConfigSpec: sections of typed values with defaults and comments, backed by a night-config file.
package net.minecraftforge.common;

import java.util.*;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
	/**
	 * Only missing entries get a default and comment, while Forge also resets invalid values and
	 * drops unknown keys.
	 */
	public int correct(CommentedConfig config) {
		int added = 0;
		for (ConfigValue<?> v : values) {
			if (!config.contains(v.path)) {
				config.set(v.path, v.defaultValue);
				config.setComment(v.path, v.comment);
				added++;
			}
		}
		return added;
	}
	public void acceptConfig(CommentedConfig config) {
		for (ConfigValue<?> v : values)
			v.accept(config.get(v.path));
	}
	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;
		/**
		 * A pending comment waits for the next define, while Forge gives it to the section.
		 */
		public Builder push(String name) {
			path.add(name);
			return this;
		}
		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}
		public Builder comment(String... comment) {
			this.comment = String.join("\n", comment);
			return this;
		}
		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> p = new ArrayList<>(path);
			p.add(name);
			ConfigValue<T> value = new ConfigValue<>(p, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}
		public ForgeConfigSpec build() { return new ForgeConfigSpec(new ArrayList<>(values)); }
	}
	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private T value;
		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}
		@SuppressWarnings("unchecked")
		void accept(Object read) { value = defaultValue.getClass().isInstance(read) ? (T) read : null; }
		public T get() { return value != null ? value : defaultValue; }
	}
}
