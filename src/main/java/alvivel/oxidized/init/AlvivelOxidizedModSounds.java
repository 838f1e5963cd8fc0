/*
 * Registers four sound events under alvivel_oxidized: bugle use, bottle throw, bottle shatter and
 * fluxer switching. Each registry name equals the path of the location given to its sound event,
 * so the entries in the mod's sounds.json must use these dotted names.
 */
package alvivel.oxidized.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AlvivelOxidizedModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"alvivel_oxidized");
	/**
	 * Changing the name in one place but not the other leaves a registry name that no longer
	 * matches the sound's own location.
	 */
	public static final RegistryObject<SoundEvent> ITEM_BUGLE_USE = REGISTRY.register("item.bugle.use",
			() -> SoundEvent.m_262824_(new ResourceLocation("alvivel_oxidized", "item.bugle.use")));
	public static final RegistryObject<SoundEvent> ITEM_BOTTLE_THROW = REGISTRY.register("item.bottle.throw",
			() -> SoundEvent.m_262824_(new ResourceLocation("alvivel_oxidized", "item.bottle.throw")));
	public static final RegistryObject<SoundEvent> ITEM_BOTTLE_SHATTER = REGISTRY.register("item.bottle.shatter",
			() -> SoundEvent.m_262824_(new ResourceLocation("alvivel_oxidized", "item.bottle.shatter")));
	public static final RegistryObject<SoundEvent> BLOCK_FLUXER_SWITCHES = REGISTRY.register("block.fluxer.switches",
			() -> SoundEvent.m_262824_(new ResourceLocation("alvivel_oxidized", "block.fluxer.switches")));
}
