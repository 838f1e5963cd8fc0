// Stand-in for Minecraft's CreativeModeTab: the stacks it shows.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public final List<ItemStack> items = new ArrayList<>();
	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
	}
	public interface Output {
		void m_246267_(ItemStack stack, TabVisibility visibility);
		default void m_246326_(ItemLike item) { m_246267_(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS); }
	}
}
