// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity implements ICapabilityProvider {
	private final BlockEntityType<?> type;
	protected final BlockPos f_58858_;
	protected Level f_58857_;
	protected boolean f_58859_;
	private BlockState blockState;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		f_58858_ = pos;
		blockState = state;
	}
	public BlockPos m_58899_() { return f_58858_; }
	public void m_142339_(Level level) { f_58857_ = level; }
	public void m_142466_(CompoundTag tag) {
	}
	protected void m_183515_(CompoundTag tag) {
	}
	public CompoundTag m_187482_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}
	public final CompoundTag m_187480_() {
		CompoundTag tag = m_187482_();
		tag.m_128359_("id", BlockEntityType.m_58954_(type).toString());
		tag.m_128405_("x", f_58858_.m_123341_());
		tag.m_128405_("y", f_58858_.m_123342_());
		tag.m_128405_("z", f_58858_.m_123343_());
		return tag;
	}
	/**
	 * Empty here; Minecraft's marks the chunk for saving and updates comparators beside it.
	 */
	public void m_6596_() {
	}
	public void m_7651_() {
		f_58859_ = true;
		invalidateCaps();
	}
	public void invalidateCaps() {
	}
	/**
	 * This always gives empty here, while Forge returns the capabilities attached to the block
	 * entity.
	 */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
}
