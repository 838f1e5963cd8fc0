// Stand-in for Minecraft's StateHolder: an owner with one value per property.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
	protected final O owner;
	protected final Map<Property<?>, Comparable<?>> values;
	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}
	protected abstract S with(Map<Property<?>, Comparable<?>> values);
	public <T extends Comparable<T>> boolean m_61138_(Property<T> property) { return values.containsKey(property); }
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.m_61708_() + " as it does not exist in " + owner);
		return (T) values.get(property);
	}
	public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property) || !property.m_6908_().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property.m_61708_() + " to " + value + " on " + owner);
		Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
		next.put(property, value);
		return with(next);
	}
	/**
	 * Equality compares owner and values, while Minecraft's states use identity, each combination
	 * being one shared instance.
	 */
	public boolean equals(Object o) { return o instanceof StateHolder<?, ?> s && s.owner == owner && s.values.equals(values); }
	public int hashCode() { return owner.hashCode() * 31 + values.hashCode(); }
}
