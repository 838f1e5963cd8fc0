// Stand-in for Minecraft's FriendlyByteBuf: values written in order and read back in the same order.
package net.minecraft.network;

import java.util.*;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();
	public FriendlyByteBuf() {
	}
	/**
	 * The source buffer is ignored, whereas Minecraft's buffer wraps it.
	 */
	public FriendlyByteBuf(ByteBuf source) {
	}
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		values.add(pos);
		return this;
	}
	public BlockPos m_130135_() { return (BlockPos) values.remove(); }
	public FriendlyByteBuf writeDouble(double v) {
		values.add(v);
		return this;
	}
	public double readDouble() { return (Double) values.remove(); }
}
