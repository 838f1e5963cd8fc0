// Stand-in for Minecraft's Holder: a registered value with its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T m_203334_();
	boolean m_203565_(ResourceKey<T> key);
	boolean m_203656_(TagKey<T> tag);
	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		public T m_203334_() { return value; }
		public boolean m_203565_(ResourceKey<T> k) { return key.equals(k); }
		public boolean m_203656_(TagKey<T> tag) { return tag.contains(key.m_135782_()); }
	}
}
