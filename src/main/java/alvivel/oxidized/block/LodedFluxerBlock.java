/*
 * Fluxer block with a facing and a four-valued mode. The mode packs push or pull in its low bit
 * and redstone power in its second bit. Placement sets both parts; a neighbor change refreshes
 * only the power part, and a right click flips only the low bit. Starting at placement, a one-tick
 * cycle passes the current state to FluxerTickProcedure.
 */
package alvivel.oxidized.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

import alvivel.oxidized.init.AlvivelOxidizedModSounds;
import alvivel.oxidized.procedures.FluxerTickProcedure;

/**
 * "blockstate": 0 pull and 1 push while unpowered, 2 pull and 3 push while powered.
 */
public class LodedFluxerBlock extends Block {
	public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 3);

	public LodedFluxerBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56727_).m_60913_(3.5f, 3.5f));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING, BLOCKSTATE);
	}

	/**
	 * A block placed with power starts in mode 2 and an unpowered one in mode 0. Either way it
	 * starts on pull, with the low bit clear.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The face the player sees fronts the area the fluxer acts on.
		return m_49966_().m_61124_(FACING, context.m_7820_().m_122424_()).m_61124_(BLOCKSTATE,
				context.m_43725_().m_276867_(context.m_8083_()) ? 2 : 0);
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Keeps the low bit and recomputes the power part. Example: state 3 losing power gives 3 %
		// 2 + 0 = 1, and state 0 gaining power gives 0 + 2 = 2.
		int mode = blockstate.m_61143_(BLOCKSTATE) % 2 + (world.m_276867_(pos) ? 2 : 0);
		// Writing only on a change avoids a state update, with its flag 3 notifications, on every
		// neighbor change that leaves power unchanged.
		if (mode != blockstate.m_61143_(BLOCKSTATE))
			world.m_7731_(pos, blockstate.m_61124_(BLOCKSTATE, mode), 3);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// XOR with 1 flips only the low bit and leaves the power part alone: 2 becomes 3, and 1
		// becomes 0.
		world.m_7731_(pos, blockstate.m_61124_(BLOCKSTATE, blockstate.m_61143_(BLOCKSTATE) ^ 1), 3);
		// Played with no player argument and no side check, after the state write.
		world.m_5594_(null, pos, AlvivelOxidizedModSounds.BLOCK_FLUXER_SWITCHES.get(), SoundSource.BLOCKS, 1, 1);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the one-tick cycle on placement.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		FluxerTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
		// The procedure receives the state from before its own changes, so anything it writes is
		// seen on the next run.
		world.m_186460_(pos, this, 1);
	}
}
