// Stand-in for Minecraft's Items: the vanilla items that the mod, its data and its tags name.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class Items {
	public static final Item f_41852_ = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
	/**
	 * Potion, glass bottle, honeycomb and iron axe are plain Items here, so none drinks, fills,
	 * waxes or strips as Minecraft's do.
	 */
	public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
	public static final Item f_42784_ = register("honeycomb", new Item(new Item.Properties()));
	public static final Item f_42386_ = register("iron_axe", new Item(new Item.Properties().m_41503_(250)));
	public static final Item f_151052_ = register("copper_ingot", new Item(new Item.Properties()));
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
	static {
		for (Block block : List.of(Blocks.f_50069_, Blocks.f_50729_, Blocks.f_152504_, Blocks.f_152503_, Blocks.f_152502_, Blocks.f_152501_, Blocks.f_50330_))
			register(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), new BlockItem(block, new Item.Properties()));
		for (String stage : List.of("", "exposed_", "weathered_", "oxidized_"))
			for (String shape : List.of("cut_copper", "cut_copper_stairs", "cut_copper_slab")) {
				// These copper and concrete items are plain Items with no block here, so using one
				// places nothing, unlike Minecraft's block items.
				register(stage + shape, new Item(new Item.Properties()));
				register("waxed_" + stage + shape, new Item(new Item.Properties()));
			}
		for (String copper : List.of("copper_block", "exposed_copper", "weathered_copper", "oxidized_copper"))
			register("waxed_" + copper, new Item(new Item.Properties()));
		for (String colour : List.of("white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black")) {
			register(colour + "_concrete_powder", new Item(new Item.Properties()));
			register(colour + "_concrete", new Item(new Item.Properties()));
		}
	}
	private static Item register(String id, Item item) { return ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).register(new ResourceLocation(id), item); }
}
