/*
 * Base class for the mod's storage blocks. Each instance builds a fixed-size item handler and
 * hands it to other code through the item-handler capability. The handler's contents are written
 * to and read from the block entity tag under "Items". Subclasses choose only the type and the
 * slot count.
 */
package alvivel.oxidized.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

/**
 * A block entity whose slots are an ItemStackHandler, offered as ITEM_HANDLER and kept in its tag.
 */
public class InventoryBlockEntity extends BlockEntity {
	private final ItemStackHandler items;

	public InventoryBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, int size) {
		super(type, position, state);
		items = new ItemStackHandler(size) {
			@Override
			protected void onContentsChanged(int slot) {
				// Runs on every slot change made through the handler, including edits that arrive
				// through the capability.
				m_6596_();
			}
		};
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// The facing is ignored, so every side sees all slots. A new LazyOptional wrapping the
		// same handler is made for each request.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return LazyOptional.of(() -> items).cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// Loading must read the same "Items" key that saving writes below.
		items.deserializeNBT(compound.m_128469_("Items"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Items", items.serializeNBT());
	}
}
