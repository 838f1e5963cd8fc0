/*
 * Copper receiver block. It holds a 12-slot inventory block entity, and a right click opens
 * CopperReceiverGUIMenu for this position. Unlike the distributor, it runs no periodic work of its
 * own.
 */
package alvivel.oxidized.block;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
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

import alvivel.oxidized.block.entity.CopperReceiverBlockEntity;
import alvivel.oxidized.world.inventory.CopperReceiverGUIMenu;

public class CopperReceiverBlock extends Block implements EntityBlock {
	public CopperReceiverBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154663_).m_60913_(3f, 6f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The screen is opened only on the server. The menu gets the position in a fresh buffer,
		// and openScreen sends the same position to the client, so both sides open the menu for
		// this block.
		if (entity instanceof ServerPlayer player)
			NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, owner) -> new CopperReceiverGUIMenu(id, inventory,
					new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)), Component.m_237115_(m_7705_())), pos);
		// Returned on both sides, including on the client, which skips the screen call.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// The twelve-slot size is set in CopperReceiverBlockEntity.
		return new CopperReceiverBlockEntity(pos, state);
	}
}
