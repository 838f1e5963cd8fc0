// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

public class Shapes {
	private static final VoxelShape BLOCK = new VoxelShape(false), EMPTY = new VoxelShape(true);
	/**
	 * Has no bounds, unlike Minecraft's unit cube.
	 */
	public static VoxelShape m_83144_() { return BLOCK; }
	public static VoxelShape m_83040_() { return EMPTY; }
}
