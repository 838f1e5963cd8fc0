// Stand-in for Minecraft's SoundEvents: the vanilla sounds that the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.*;

public class SoundEvents {
	public static final SoundEvent f_11677_ = register("item.armor.equip_iron");
	static {
		for (String id : new String[] { "block.beehive.enter", "entity.player.splash", "item.axe.scrape", "item.honeycomb.wax_on", "item.chorus_fruit.teleport", "item.bundle.remove_one" })
			register(id);
	}
	private static SoundEvent register(String id) { return ((ForgeRegistry<SoundEvent>) ForgeRegistries.SOUND_EVENTS).register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id))); }
}
