// Stand-in for Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
	public static final EnumProperty<Direction.Axis> f_61365_ = EnumProperty.m_61587_("axis", Direction.Axis.class);
	public static final EnumProperty<Direction.Axis> f_61364_ = new EnumProperty<>("axis", java.util.List.of(Direction.Axis.X, Direction.Axis.Z)) {
	};
	public static final DirectionProperty f_61372_ = DirectionProperty.m_61549_("facing", Direction.values());
}
