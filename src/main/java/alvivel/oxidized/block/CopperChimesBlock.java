/*
 * Copper chimes block with a two-valued state. A server procedure receives the coordinates and
 * current state every 10 ticks, starting at placement, and each run re-arms the next one. A second
 * override, which also receives a RandomSource, passes the same coordinates and state to
 * CprChmsClientProcedure.
 */
package alvivel.oxidized.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import alvivel.oxidized.procedures.CopperChimesTickProcedure;
import alvivel.oxidized.procedures.CprChmsClientProcedure;

/**
 * "blockstate" 1 is charged: the next living entity to come near is shocked, and the chimes go back to 0.
 */
public class CopperChimesBlock extends Block {
	/**
	 * Holds only 0 and 1, with the meanings given in the class comment. It must also be added in
	 * the state definition below.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 1);

	public CopperChimesBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154663_).m_60913_(3f, 6f).m_60955_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Without this line the property would not exist on the block's states, and reading
		// BLOCKSTATE would fail.
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		CprChmsClientProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the 10-tick cycle when the block is placed. No other shown code starts it.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		CopperChimesTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
		// Re-arms after the procedure runs, so the chimes are handled every 10 ticks for as long
		// as the block stays.
		world.m_186460_(pos, this, 10);
	}
}
