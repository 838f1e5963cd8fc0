/*
 * On every living-entity hurt event, scales damage whose type carries the
 * forge:oxidized/electric_resistant tag by the LGHT_RESISTANCE config factor.
 */
package alvivel.oxidized.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import alvivel.oxidized.configuration.OxidizedConfiguration;

@Mod.EventBusSubscriber
public class ElectricResistanceProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		execute(event);
	}

	public static void execute(LivingHurtEvent event) {
		// Untagged sources pass through unchanged. With a factor of 0.5, for example, 4 damage
		// becomes 2.
		if (event.getSource().m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("forge:oxidized/electric_resistant"))))
			event.setAmount((float) (event.getAmount() * OxidizedConfiguration.LGHT_RESISTANCE.get()));
	}
}
