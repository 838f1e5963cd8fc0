/*
 * Holds one block slot, handler slot 0, drawn at (80,35), followed by the player's 36 slots. Menu
 * index 28 is therefore hotbar slot 0.
 */
package alvivel.oxidized.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.items.SlotItemHandler;

import alvivel.oxidized.init.AlvivelOxidizedModMenus;

/**
 * The copper distributor's menu.
 */
public class ReceiverOldGUIMenu extends BlockItemsMenu {
	public ReceiverOldGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AlvivelOxidizedModMenus.RECEIVER_OLD_GUI.get(), id, inv, extraData);
		this.m_38897_(new SlotItemHandler(items, 0, 80, 35));
		addPlayerSlots(inv);
	}
}
