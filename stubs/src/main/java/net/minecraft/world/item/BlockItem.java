// Stand-in for Minecraft's BlockItem: places its block where the player clicks.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}
	public Block m_40614_() { return block; }
	public InteractionResult m_6225_(UseOnContext context) {
		BlockPlaceContext place = new BlockPlaceContext(context);
		BlockPos pos = place.m_8083_();
		if (!place.m_43725_().m_8055_(pos).m_247087_())
			return InteractionResult.FAIL;
		// Unlike Minecraft, placing here plays no sound and does not check for entities in the
		// way.
		BlockState state = block.m_5573_(place);
		if (state == null || !place.m_43725_().m_7731_(pos, state, 11))
			return InteractionResult.FAIL;
		if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_)
			context.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(place.m_43725_().m_5776_());
	}
	public String m_5524_() { return block.m_7705_(); }
}
