// Stand-in for Minecraft's StateDefinition: the properties of a block.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
	private final Map<String, Property<?>> properties;
	private final S any;
	/**
	 * Only the default state exists, taking each property's first value, while Minecraft builds
	 * every combination.
	 */
	private StateDefinition(O owner, Map<String, Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
		this.properties = properties;
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		properties.values().forEach(p -> values.put(p, p.m_6908_().get(0)));
		any = factory.apply(owner, values);
	}
	public Property<?> m_61081_(String name) { return properties.get(name); }
	public S m_61090_() { return any; }
	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();
		public Builder(O owner) { this.owner = owner; }
		public Builder<O, S> m_61104_(Property<?>... props) {
			// A repeated name silently replaces the earlier property, while Minecraft throws for a
			// duplicate.
			for (Property<?> p : props)
				properties.put(p.m_61708_(), p);
			return this;
		}
		public StateDefinition<O, S> m_61101_(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(owner, properties, factory); }
	}
}
