/*
 * Registers the propulsion enchantment in a deferred register under alvivel_oxidized, which Forge
 * fills during the enchantment registry event.
 */
package alvivel.oxidized.init;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import alvivel.oxidized.enchantment.PropulsionEnchantment;

public class AlvivelOxidizedModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
			"alvivel_oxidized");
	public static final RegistryObject<Enchantment> PROPULSION = REGISTRY.register("propulsion",
			() -> new PropulsionEnchantment());
}
