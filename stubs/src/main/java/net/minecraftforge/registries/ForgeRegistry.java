// Stand-in for Forge's ForgeRegistry: ids to values in registration order, with a default value for missing ids.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	public static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
	public final ResourceKey<? extends Registry<V>> key;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
	private final ResourceLocation defaultKey;
	public ForgeRegistry(String name, String defaultKey) {
		key = ResourceKey.m_135788_(new ResourceLocation(name));
		this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
		BY_KEY.put(key, this);
	}
	public <T extends V> T register(ResourceLocation id, T value) {
		if (values.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id);
		keys.put(value, id);
		return value;
	}
	public V getValue(ResourceLocation id) {
		V v = values.get(id);
		return v != null || defaultKey == null ? v : values.get(defaultKey);
	}
	/**
	 * An unregistered value gives null here, while Forge gives the default key where the registry
	 * has one.
	 */
	public ResourceLocation getKey(V value) { return keys.get(value); }
	public boolean containsKey(ResourceLocation id) { return values.containsKey(id); }
	public Collection<ResourceLocation> ids() { return values.keySet(); }
	public Collection<V> getValues() { return values.values(); }
}
