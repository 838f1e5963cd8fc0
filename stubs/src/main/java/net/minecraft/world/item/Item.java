// Stand-in for Minecraft's Item, with the IForgeItem members that the mod calls.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final int maxStackSize, maxDamage;
	private final Rarity rarity;
	public Item(Properties properties) {
		maxStackSize = properties.maxStackSize;
		maxDamage = properties.maxDamage;
		rarity = properties.rarity;
	}
	public Item m_5456_() { return this; }
	public int m_41459_() { return maxStackSize; }
	public int m_41462_() { return maxDamage; }
	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	/**
	 * Always passes with the held stack, as these Properties take no food; Minecraft's Item starts
	 * eating here when the item is food.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}
	public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remaining) {
	}
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}
	/**
	 * Fixed at 0, where Minecraft gives food its eating time.
	 */
	public int m_8105_(ItemStack stack) { return 0; }
	/**
	 * Always NONE, where Minecraft gives EAT for food.
	 */
	public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
	}
	public boolean m_8120_(ItemStack stack) { return maxStackSize == 1 && maxDamage > 0; }
	public int m_6473_() { return 0; }
	public void onArmorTick(ItemStack stack, Level level, Player player) {
	}
	public String m_5524_() { return "item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.'); }
	public static class Properties {
		int maxStackSize = 64, maxDamage;
		Rarity rarity = Rarity.COMMON;
		public Properties m_41487_(int size) {
			maxStackSize = size;
			return this;
		}
		public Properties m_41503_(int damage) {
			maxDamage = damage;
			maxStackSize = 1;
			return this;
		}
		public Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
