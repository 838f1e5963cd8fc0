/*
 * Screen for ReceiverOldGUIMenu, the menu the distributor opens, drawn by MenuBackgroundScreen
 * over the receiver_old_gui texture.
 */
package alvivel.oxidized.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import alvivel.oxidized.world.inventory.ReceiverOldGUIMenu;

public class ReceiverOldGUIScreen extends MenuBackgroundScreen<ReceiverOldGUIMenu> {
	public ReceiverOldGUIScreen(ReceiverOldGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, new ResourceLocation("alvivel_oxidized:textures/screens/receiver_old_gui.png"));
	}
}
