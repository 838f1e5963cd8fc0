/*
 * Base class for the block menus. The constructor finds the block entity from a position in the
 * opening data and takes its item handler. Subclasses then add their own slots and call
 * addPlayerSlots last, and both stillValid and the shift-click move depend on that order.
 */
package alvivel.oxidized.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

/**
 * The slots of the block entity at the position sent with the menu, added by the subclass, then
 * the player's inventory and hotbar.
 */
public abstract class BlockItemsMenu extends AbstractContainerMenu {
	private final BlockEntity blockEntity;
	protected final IItemHandler items;

	protected BlockItemsMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		// The position must be the first value in extraData.
		blockEntity = inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_());
		// items is null when the block entity offers no item handler; subclasses pass it straight
		// to their slots.
		items = blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
	}

	protected void addPlayerSlots(Inventory inv) {
		// Main inventory indices 9 to 35 sit in three rows of nine 18-pixel cells starting at y
		// 84; the hotbar, indices 0 to 8, sits at y 142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// The menu stays valid only while the same block entity object is still at its position,
		// so breaking or replacing the block ends it.
		return player.m_9236_().m_7702_(blockEntity.m_58899_()) == blockEntity;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack copy = stack.m_41777_();
		// The player's 36 slots always come last, so everything before them belongs to the block.
		// CopperReceiverGUIMenu has 48 slots, which gives 12 block slots.
		int blockSlots = this.f_38839_.size() - 36;
		// Block slots move into the player range, filling from the end; player slots move into the
		// block range from the start. In the receiver menu, slot 0 lands in inventory index 8. A
		// failed move returns empty and changes nothing.
		if (!(index < blockSlots ? this.m_38903_(stack, blockSlots, this.f_38839_.size(), true) : this.m_38903_(stack, 0, blockSlots, false)))
			return ItemStack.f_41583_;
		// An emptied stack is replaced with the empty stack; otherwise the shrunken stack is set
		// back so the slot registers the change.
		slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
		// Returns the stack as it was before the move.
		return copy;
	}
}
