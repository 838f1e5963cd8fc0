/*
 * Each call scans the 7×7×7 block cube centred on the entity's m_20183_ position and sums one
 * vector for every block tagged forge:oxidized/magnetism_positive or
 * forge:oxidized/magnetism_negative. It adds that sum to the entity's m_20184_ vector and passes
 * the result to m_20256_. When m_20069_ is true, a positive vertical part is cut to 5% and then
 * 0.08 is subtracted from it. Nothing runs for a null entity or when m_6047_ is true.
 */
package alvivel.oxidized.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class LodedBootsOnTickProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if(entity != null && !entity.m_6047_())
		{
		double range = 6.0;
		Vec3 pos = entity.m_20182_();
		Vec3 motion = entity.m_20184_();
		Vec3 totalForce = Vec3.f_82478_;
		BlockPos playerPos = entity.m_20183_();
		for(int dx = -3; dx <= 3; dx++) {
			for(int dy = -3; dy <= 3; dy++) {
				for(int dz = -3; dz <= 3; dz++) {
					BlockPos checkPos = playerPos.m_7918_(dx, dy, dz);
					BlockState state = world.m_8055_(checkPos);
					if(state.m_204336_(BlockTags.create(new ResourceLocation("forge:oxidized/magnetism_positive")))) {
						Vec3 dir = Vec3.m_82512_(checkPos).m_82546_(pos);
						// The 0.001 floor keeps 0.08 / dist finite when the block centre sits on
						// pos. At dist 2, dir is scaled by 0.04.
						double dist = Math.max(dir.m_82553_(), 0.001);
						if(dist < range) {
							totalForce = totalForce.m_82549_(dir.m_82490_(0.08 / dist));
						}
					}
					if(state.m_204336_(BlockTags.create(new ResourceLocation("forge:oxidized/magnetism_negative")))) {
						Vec3 toBlock = Vec3.m_82512_(checkPos).m_82546_(pos);
						double dist = Math.max(toBlock.m_82553_(), 0.001);
						Vec3 force;
						// A negative block lower than the entity's m_20186_ value pushes straight
						// up by at least 0.06; dist 4 gives max(0.06, 0.25) = 0.25. Otherwise
						// toBlock's m_82541_ is scaled by -0.08 / dist.
						if(checkPos.m_123342_() < entity.m_20186_()) {
							force = new Vec3(0, Math.max(0.06, 1.0 / dist), 0);
						} else {
							force = toBlock.m_82541_().m_82490_(-0.08 / dist);
						}
						// Within one unit, whichever force was chosen is raised by half again.
						if(dist < 1.0) {
							force = force.m_82490_(1.5);
						}
						totalForce = totalForce.m_82549_(force);
					}
				}
			}
		}
		Vec3 newMotion = motion.m_82549_(totalForce);
		if(entity.m_20069_()) {
			if(newMotion.f_82480_ > 0.0) {
				newMotion = new Vec3(newMotion.f_82479_, newMotion.f_82480_ * 0.05, newMotion.f_82481_);
			}
			newMotion = new Vec3(newMotion.f_82479_, newMotion.f_82480_ - 0.08, newMotion.f_82481_);
		}
		entity.m_20256_(newMotion);
		}
	}
}
