// Stand-in for Minecraft's ParticleTypes: the vanilla particles that the mod names.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.*;

public class ParticleTypes {
	public static final SimpleParticleType f_175830_ = register("electric_spark");
	public static final SimpleParticleType f_123789_ = register("reverse_portal");
	public static final SimpleParticleType f_175831_ = register("scrape");
	public static final SimpleParticleType f_123769_ = register("splash");
	public static final SimpleParticleType f_175828_ = register("wax_on");
	private static SimpleParticleType register(String id) { return ((ForgeRegistry<ParticleType<?>>) ForgeRegistries.PARTICLE_TYPES).register(new ResourceLocation(id), new SimpleParticleType(false)); }
}
