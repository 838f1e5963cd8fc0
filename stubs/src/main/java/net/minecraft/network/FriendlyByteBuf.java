// Stand-in for Minecraft's FriendlyByteBuf: values written in order and read back in the same order.
package net.minecraft.network;

import java.util.*;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();
	public FriendlyByteBuf() {
	}
	/** The values are kept in this stand-in's own queue, not in the wrapped buffer. */
	public FriendlyByteBuf(ByteBuf source) {
	}
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		values.add(pos);
		return this;
	}
	public BlockPos m_130135_() { return (BlockPos) values.remove(); }
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		values.add(tag == null ? new Object() : tag.m_6426_());
		return this;
	}
	public CompoundTag m_130260_() { return values.remove() instanceof CompoundTag t ? t : null; }
	public FriendlyByteBuf writeDouble(double v) {
		values.add(v);
		return this;
	}
	public double readDouble() { return (Double) values.remove(); }
}
