/*
 * Registers the positive and negative magnetism particle types as simple particle types. Simple
 * types carry no extra data, so spawning one needs only the type, a position and a velocity, and
 * the client draws them through their sprite-set providers.
 */
package alvivel.oxidized.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AlvivelOxidizedModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES,
			"alvivel_oxidized");
	/**
	 * false keeps these particles under the client's particle-count limits. Their providers are
	 * bound in AlvivelOxidizedModParticles.
	 */
	public static final RegistryObject<SimpleParticleType> MAGNETISM_POSITIVE = REGISTRY.register("magnetism_positive",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> MAGNETISM_NEGATIVE = REGISTRY.register("magnetism_negative",
			() -> new SimpleParticleType(false));
}
