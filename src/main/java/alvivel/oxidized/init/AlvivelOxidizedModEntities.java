/*
 * Entity type registry for the mod. It is a deferred register under the mod id, attached to the
 * mod event bus by AlvivelOxidizedMod. It holds the bottle of lightning type, built from
 * BottleOfLightningEntity's world constructor with the MISC category and a size of 0.25 by 0.25.
 */
package alvivel.oxidized.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import alvivel.oxidized.entity.BottleOfLightningEntity;

public class AlvivelOxidizedModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "alvivel_oxidized");
	public static final RegistryObject<EntityType<BottleOfLightningEntity>> BOTTLE_OF_LIGHTNING = REGISTRY.register("bottle_of_lightning",
			() -> EntityType.Builder.<BottleOfLightningEntity>m_20704_(BottleOfLightningEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("bottle_of_lightning"));
}
