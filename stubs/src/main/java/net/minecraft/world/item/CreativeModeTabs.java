// Stand-in for Minecraft's CreativeModeTabs: the vanilla tabs that the mod names, in the creative tab registry.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraftforge.registries.ForgeRegistry;

public class CreativeModeTabs {
	public static final ForgeRegistry<CreativeModeTab> REGISTRY = new ForgeRegistry<>("creative_mode_tab", null);
	public static final List<ResourceKey<CreativeModeTab>> KEYS = new ArrayList<>();
	public static final ResourceKey<CreativeModeTab> f_256788_ = register("building_blocks");
	public static final ResourceKey<CreativeModeTab> f_257028_ = register("redstone_blocks");
	public static final ResourceKey<CreativeModeTab> f_256797_ = register("combat");
	public static final ResourceKey<CreativeModeTab> f_256968_ = register("ingredients");
	public static final ResourceKey<CreativeModeTab> f_256869_ = register("tools_and_utilities");
	/**
	 * Registers a bare CreativeModeTab as soon as the class loads, where Minecraft builds its tabs
	 * with titles and icons later.
	 */
	private static ResourceKey<CreativeModeTab> register(String id) {
		REGISTRY.register(new ResourceLocation(id), new CreativeModeTab());
		KEYS.add(ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(id)));
		return KEYS.get(KEYS.size() - 1);
	}
}
