/*
 * Spawns extra client particles for a block, but only when the XTRA_PRTCLS option is on and the
 * block's integer "blockstate" property is 1. A block without that property reads as -1 and is
 * skipped.
 */
package alvivel.oxidized.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import alvivel.oxidized.configuration.ClientConfiguration;

public class CprChmsClientProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		if (ClientConfiguration.XTRA_PRTCLS.get()) {
			if (((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip2
					? blockstate.m_61143_(_getip2)
					: -1)) == 1) {
				// Two particles are spawned, each offset by -0.25 + random × 1.25, so from -0.25
				// up to 1.0 on each axis. Their z drift is centred on zero.
				for (int index0 = 0; index0 < 2; index0++) {
					world.m_7106_(ParticleTypes.f_175830_, x + (-0.25 + Math.random() * 1.25),
							y + (-0.25 + Math.random() * 1.25), z + (-0.25 + Math.random() * 1.25),
							(Math.random() - 0.1) * 0.01, (Math.random() - 0.1) * 0.01, (Math.random() - 0.5) * 0.01);
				}
			}
		}
	}
}
