/*
 * Screen for CopperReceiverGUIMenu. MenuBackgroundScreen draws it over the copper_receiver_gui
 * texture, and this class adds nothing else.
 */
package alvivel.oxidized.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import alvivel.oxidized.world.inventory.CopperReceiverGUIMenu;

public class CopperReceiverGUIScreen extends MenuBackgroundScreen<CopperReceiverGUIMenu> {
	public CopperReceiverGUIScreen(CopperReceiverGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, new ResourceLocation("alvivel_oxidized:textures/screens/copper_receiver_gui.png"));
	}
}
