/*
 * On the client only, draws the bottle of lightning entity with the vanilla thrown-item renderer,
 * which shows it as a flat sprite of its item.
 */
package alvivel.oxidized.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlvivelOxidizedModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The entity type handle must already be registered, which holds because renderer
		// registration fires after the registry events.
		event.registerEntityRenderer(AlvivelOxidizedModEntities.BOTTLE_OF_LIGHTNING.get(), ThrownItemRenderer::new);
	}
}
