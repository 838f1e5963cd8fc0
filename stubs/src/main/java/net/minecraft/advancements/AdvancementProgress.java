// Stand-in for Minecraft's AdvancementProgress: which criteria are still to be met.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
	final List<String> remaining;
	public AdvancementProgress(Advancement advancement) { remaining = new ArrayList<>(advancement.criteria()); }
	public boolean m_8193_() { return remaining.isEmpty(); }
	public Iterable<String> m_8219_() { return new ArrayList<>(remaining); }
	public boolean m_8196_(String criterion) { return remaining.remove(criterion); }
}
