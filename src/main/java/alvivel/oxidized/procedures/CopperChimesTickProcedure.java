/*
 * Per-tick check for copper chimes that turns a stored charge into area damage, given the block's
 * position and its current state.
 */
package alvivel.oxidized.procedures;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import alvivel.oxidized.configuration.OxidizedConfiguration;

public class CopperChimesTickProcedure {
	/**
	 * Charged chimes ("blockstate" 1) wait for a living entity within 3 blocks; then every living
	 * entity there takes LGHT_CHIMES as electricity damage, and the chimes discharge to 0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Works only for blocks whose state has an integer property named "blockstate". Other
		// blocks, or any value other than 1, return at once.
		if (blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip1 && blockstate.m_61143_(_getip1) == 1) {
			// Centres on the middle of the block, so position (10,0,0) gives a centre of
			// (10.5,0.5,0.5).
			Vec3 _center = new Vec3(x + 0.5, y + 0.5, z + 0.5);
			// A zero-size box inflated by 3 on each axis makes a cube, not a sphere; from
			// (10.5,0.5,0.5) it reaches x from 7.5 to 13.5.
			List<LivingEntity> _entfound = world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(3), e -> true);
			if (!_entfound.isEmpty()) {
				for (LivingEntity entityiterator : _entfound) {
					// The damage type is looked up by its key on every hit, and the config value
					// is turned into a float.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alvivel_oxidized:electricity")))), (float) ((double) OxidizedConfiguration.LGHT_CHIMES.get()));
				}
				// Flag 3 updates neighbours and notifies clients. The reset happens only when
				// something was hit, so with no entity nearby the charge stays for the next tick.
				world.m_7731_(BlockPos.m_274561_(x, y, z), blockstate.m_61124_(_getip1, 0), 3);
			}
		}
	}
}
