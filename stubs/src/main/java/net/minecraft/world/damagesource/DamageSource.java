// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class DamageSource {
	private final Holder<DamageType> type;
	public DamageSource(Holder<DamageType> type) { this.type = type; }
	public DamageType m_269415_() { return type.m_203334_(); }
	public Holder<DamageType> m_269150_() { return type; }
	public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }
	public boolean m_269533_(TagKey<DamageType> tag) { return type.m_203656_(tag); }
}
