/*
 * First copper pot stage. A right click is handed entirely to CopperPotInteractProcedure, whose
 * result becomes the click result. Each placed pot gets a one-slot inventory block entity. The
 * exposed, weathered and oxidized pots reuse this block and change only the block entity they
 * create.
 */
package alvivel.oxidized.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import alvivel.oxidized.block.entity.CopperPotBlockEntity;
import alvivel.oxidized.procedures.CopperPotInteractProcedure;

/**
 * The first oxidation stage; the later stages extend it with their own block entity.
 */
public class CopperPotBlock extends Block implements EntityBlock {
	public CopperPotBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154663_).m_60913_(3f, 6f).m_60955_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The procedure receives the coordinates, the state and the player, but not the hand or
		// the hit result.
		return CopperPotInteractProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate, entity);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Subclasses override this so that each stage stores its slot under its own block entity
		// type.
		return new CopperPotBlockEntity(pos, state);
	}
}
