/*
 * On the client, binds a sprite-set provider to each magnetism particle type, so spawned particles
 * take their textures from that type's particle definition file.
 */
package alvivel.oxidized.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import alvivel.oxidized.client.particle.MagnetismNegativeParticle;
import alvivel.oxidized.client.particle.MagnetismPositiveParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlvivelOxidizedModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands each provider the sprite set loaded for its type, and the
		// particle type handles must already be registered.
		event.registerSpriteSet(AlvivelOxidizedModParticleTypes.MAGNETISM_POSITIVE.get(), MagnetismPositiveParticle::provider);
		event.registerSpriteSet(AlvivelOxidizedModParticleTypes.MAGNETISM_NEGATIVE.get(), MagnetismNegativeParticle::provider);
	}
}
