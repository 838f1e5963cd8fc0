/*
 * Receiver menu with twelve block slots: an output row of three and a filter row of nine, followed
 * by the player's slots from the base class.
 */
package alvivel.oxidized.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.items.SlotItemHandler;

import alvivel.oxidized.init.AlvivelOxidizedModMenus;

public class CopperReceiverGUIMenu extends BlockItemsMenu {
	public CopperReceiverGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AlvivelOxidizedModMenus.COPPER_RECEIVER_GUI.get(), id, inv, extraData);
		// Slots 0-2 take the delivered items; 3-11 hold the filter.
		for (int si = 0; si < 3; ++si)
			this.m_38897_(new SlotItemHandler(items, si, 62 + si * 18, 17));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new SlotItemHandler(items, 3 + si, 8 + si * 18, 48));
		// The player slots must come last, because BlockItemsMenu's shift-click assumes this
		// order.
		addPlayerSlots(inv);
	}
}
