// Stand-in for Minecraft's CompoundTag: named values; a missing or other-typed key reads as 0, false, "" or empty.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();
	public boolean m_128441_(String key) { return values.containsKey(key); }
	public Tag m_128365_(String key, Tag tag) { return (Tag) values.put(key, tag); }
	public void m_128347_(String key, double v) { values.put(key, v); }
	public void m_128405_(String key, int v) { values.put(key, v); }
	public void m_128379_(String key, boolean v) { values.put(key, v); }
	public void m_128359_(String key, String v) { values.put(key, v); }
	public double m_128459_(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
	public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b ? b : values.get(key) instanceof Number n && n.intValue() != 0; }
	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
	/**
	 * The type argument is ignored, whereas Minecraft returns an empty list when the stored list
	 * holds another tag type.
	 */
	public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag t ? t : new ListTag(); }
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}
	public boolean equals(Object o) { return o instanceof CompoundTag t && t.values.equals(values); }
	public int hashCode() { return values.hashCode(); }
}
