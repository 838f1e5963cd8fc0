/*
 * Mirrors the negative version but uses MAGNETISM_POSITIVE. When XTRA_PRTCLS is on, it makes six
 * m_7106_ calls at random points in the 3-wide cube from (x-1, y-1, z-1), each axis within ±0.005.
 */
package alvivel.oxidized.procedures;

import net.minecraft.world.level.LevelAccessor;

import alvivel.oxidized.configuration.ClientConfiguration;
import alvivel.oxidized.init.AlvivelOxidizedModParticleTypes;

public class PositiveChargePassiveProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (ClientConfiguration.XTRA_PRTCLS.get()) {
			for (int index0 = 0; index0 < 6; index0++) {
				world.m_7106_(AlvivelOxidizedModParticleTypes.MAGNETISM_POSITIVE.get(), x - 1 + Math.random() * (3), y - 1 + Math.random() * (3), z - 1 + Math.random() * (3), (Math.random() - 0.5D) * 0.01, (Math.random() - 0.5D) * 0.01, (Math.random() - 0.5D) * 0.01);
			}
		}
	}
}
