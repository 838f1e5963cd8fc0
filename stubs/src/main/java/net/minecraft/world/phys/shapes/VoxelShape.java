// Stand-in for Minecraft's VoxelShape: a block's collision box, full or empty.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
	private final boolean empty;
	VoxelShape(boolean empty) { this.empty = empty; }
	public boolean m_83281_() { return empty; }
}
