/*
 * Exposed copper pot. It behaves exactly like CopperPotBlock and differs only in creating an
 * ExposedCopperPotBlockEntity.
 */
package alvivel.oxidized.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import alvivel.oxidized.block.entity.ExposedCopperPotBlockEntity;

public class ExposedCopperPotBlock extends CopperPotBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ExposedCopperPotBlockEntity(pos, state);
	}
}
