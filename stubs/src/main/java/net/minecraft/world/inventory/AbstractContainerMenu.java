// Stand-in for Minecraft's AbstractContainerMenu: a list of slots and the stack-moving rule of shift-clicks.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final java.util.List<Slot> f_38839_ = new java.util.ArrayList<>();
	public final int f_38840_;
	private final MenuType<?> menuType;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		f_38840_ = containerId;
	}
	public MenuType<?> m_6772_() { return menuType; }
	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}
	public abstract ItemStack m_7648_(Player player, int index);
	public abstract boolean m_6875_(Player player);
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++)
			for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.m_7993_();
				if (pass == 0 && !there.m_41619_() && ItemStack.m_150942_(there, stack)) {
					int room = slot.m_5866_(there) - there.m_41613_();
					if (room > 0) {
						int put = Math.min(room, stack.m_41613_());
						ItemStack grown = there.m_41777_();
						grown.m_41769_(put);
						slot.m_5852_(grown);
						stack.m_41774_(put);
						moved = true;
					}
				} else if (pass == 1 && there.m_41619_() && slot.m_5857_(stack)) {
					int put = Math.min(slot.m_5866_(stack), stack.m_41613_());
					ItemStack placed = stack.m_41777_();
					placed.m_41764_(put);
					slot.m_5852_(placed);
					stack.m_41774_(put);
					moved = true;
				}
			}
		return moved;
	}
}
