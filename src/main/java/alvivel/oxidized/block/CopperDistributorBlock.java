/*
 * Copper distributor block. A one-slot block entity holds the items, and
 * CopperDistributionProcedure is run for the block every 20 ticks. Placement starts the cycle and
 * each run schedules the next. The procedure receives only the world and coordinates to work from.
 * A right click opens ReceiverOldGUIMenu bound to this position.
 */
package alvivel.oxidized.block;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import alvivel.oxidized.block.entity.CopperDistributorBlockEntity;
import alvivel.oxidized.procedures.CopperDistributionProcedure;
import alvivel.oxidized.world.inventory.ReceiverOldGUIMenu;

/**
 * Sends its slot's items to the copper receivers around it, one run every 20 ticks from placement.
 */
public class CopperDistributorBlock extends Block implements EntityBlock {
	public CopperDistributorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154663_).m_60913_(3f, 6f));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Placement is the only place the shown code starts the 20-tick cycle.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		CopperDistributionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Re-armed after each run, so a distribution run that fails to finish never starts a new
		// cycle.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The screen is opened only on the server. The menu's buffer carries the position, and
		// openScreen passes the same position to the client, so both sides build the menu for this
		// block.
		if (entity instanceof ServerPlayer player)
			NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, owner) -> new ReceiverOldGUIMenu(id, inventory,
					new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)), Component.m_237115_(m_7705_())), pos);
		// SUCCESS is returned on both sides, so the click is consumed even on the client, where no
		// screen is opened here.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// The block entity is a one-slot inventory; see CopperDistributorBlockEntity.
		return new CopperDistributorBlockEntity(pos, state);
	}
}
