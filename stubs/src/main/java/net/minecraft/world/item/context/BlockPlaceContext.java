// Stand-in for Minecraft's BlockPlaceContext: where a block would be placed, beside the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) { super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.hitResult); }
	public BlockPos m_8083_() {
		BlockPos clicked = hitResult.m_82425_();
		// Asks about replacing without this context, unlike Minecraft, which passes it so a slab
		// can join another.
		return m_43725_().m_8055_(clicked).m_247087_() ? clicked : clicked.m_121945_(hitResult.m_82434_());
	}
	public Direction m_7820_() {
		if (m_43723_() == null)
			return Direction.NORTH;
		Vec3 look = m_43723_().m_20252_(1);
		return Direction.m_122366_(look.f_82479_, look.f_82480_, look.f_82481_);
	}
}
