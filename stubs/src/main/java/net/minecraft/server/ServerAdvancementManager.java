// Stand-in for Minecraft's ServerAdvancementManager: advancements read from data/<ns>/advancements/<path>.json.
package net.minecraft.server;

import java.util.*;

import com.google.gson.JsonObject;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();
	public Advancement m_136041_(ResourceLocation id) {
		return loaded.computeIfAbsent(id, k -> {
			JsonObject json = TagKey.readJson("data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json");
			return json == null ? null : new Advancement(id, json.getAsJsonObject("criteria").keySet());
		});
	}
}
