// Stand-in for Minecraft's TagKey; contents are read from every data/<ns>/tags/<folder>/<path>.json on the classpath, as a data pack would be.
package net.minecraft.tags;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;

import com.google.gson.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<ResourceLocation>> CONTENTS = new HashMap<>();
	private static final Map<String, String> FOLDERS = Map.of("block", "blocks", "item", "items", "entity_type", "entity_types");
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
	public boolean contains(ResourceLocation id) { return id != null && contents().contains(id); }
	private Set<ResourceLocation> contents() {
		Set<ResourceLocation> found = CONTENTS.get(this);
		if (found != null)
			return found;
		found = new HashSet<>();
		CONTENTS.put(this, found);
		String folder = registry.m_135782_().m_135815_();
		try {
			Enumeration<URL> urls = TagKey.class.getClassLoader().getResources("data/" + location.m_135827_() + "/tags/" + FOLDERS.getOrDefault(folder, folder) + "/" + location.m_135815_() + ".json");
			for (URL url : Collections.list(urls))
				try (InputStreamReader in = new InputStreamReader(url.openStream())) {
					// Entries from every matching file are merged, and each listed id is added as
					// it stands; Minecraft honours "replace" and skips optional entries whose
					// target is missing.
					for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
						String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
						if (id.startsWith("#"))
							found.addAll(new TagKey<>(registry, new ResourceLocation(id.substring(1))).contents());
						else
							found.add(new ResourceLocation(id));
					}
				}
		} catch (Exception e) { throw new IllegalStateException("Bad tag " + location, e); }
		return found;
	}
	public static JsonObject readJson(String path) {
		URL url = TagKey.class.getClassLoader().getResource(path);
		if (url == null)
			return null;
		try (InputStreamReader in = new InputStreamReader(url.openStream())) { return JsonParser.parseReader(in).getAsJsonObject(); } catch (Exception e) { throw new IllegalStateException("Bad data file " + path, e); }
	}
}
