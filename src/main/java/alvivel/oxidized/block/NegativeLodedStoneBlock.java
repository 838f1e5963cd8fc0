/*
 * Negative lodestone block with no state property and no block entity. Its only behaviour is an
 * override that ignores the state and RandomSource it receives and calls
 * NegativeChargePassiveProcedure with the world and block coordinates.
 */
package alvivel.oxidized.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import alvivel.oxidized.procedures.NegativeChargePassiveProcedure;

public class NegativeLodedStoneBlock extends Block {
	public NegativeLodedStoneBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56727_).m_60913_(3.5f, 3.5f).m_60999_());
	}

	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		NegativeChargePassiveProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
