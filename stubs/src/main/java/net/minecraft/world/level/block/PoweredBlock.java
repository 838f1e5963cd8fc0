// Stand-in for Minecraft's PoweredBlock (the redstone block): a full-strength redstone signal source.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class PoweredBlock extends Block {
	public PoweredBlock(Properties properties) { super(properties); }
	public boolean m_7899_(BlockState state) { return true; }
	public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 15; }
}
