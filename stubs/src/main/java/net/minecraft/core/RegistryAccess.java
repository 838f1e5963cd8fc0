// Stand-in for Minecraft's RegistryAccess: the data-driven registries, read from data/<namespace>/<registry>/<id>.json.
package net.minecraft.core;

import java.util.*;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	private final Map<ResourceKey<?>, Holder.Reference<?>> loaded = new HashMap<>();
	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registry) {
		// Only damage types are served, whereas Minecraft's access holds every registry.
		if (!registry.equals(Registries.f_268580_))
			throw new IllegalStateException("Missing registry: " + registry);
		return key -> (Holder.Reference<E>) loaded.computeIfAbsent(key, k -> {
			JsonObject json = TagKey.readJson("data/" + k.m_135782_().m_135827_() + "/damage_type/" + k.m_135782_().m_135815_() + ".json");
			if (json == null)
				throw new IllegalStateException("Missing key in " + registry + ": " + k);
			return new Holder.Reference<>((ResourceKey<DamageType>) k, new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
		});
	}
}
