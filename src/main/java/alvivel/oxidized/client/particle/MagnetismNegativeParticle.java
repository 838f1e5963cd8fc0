/*
 * Negative magnetism particle. It behaves exactly like MagnetismPositiveParticle but has its own
 * provider, so it can be paired with its own sprite set.
 */
package alvivel.oxidized.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class MagnetismNegativeParticle extends MagnetismPositiveParticle {
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, world, x, y, z, vx, vy, vz) -> {
			MagnetismNegativeParticle particle = new MagnetismNegativeParticle(world, x, y, z, vx, vy, vz);
			particle.m_108335_(spriteSet);
			return particle;
		};
	}

	protected MagnetismNegativeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz) {
		super(world, x, y, z, vx, vy, vz);
	}
}
