/*
 * On client setup, pairs each copper receiver menu type with the screen class the client opens for
 * it, so a menu sent by the server shows the matching GUI.
 */
package alvivel.oxidized.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import alvivel.oxidized.client.gui.CopperReceiverGUIScreen;
import alvivel.oxidized.client.gui.ReceiverOldGUIScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlvivelOxidizedModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Queued to the main thread because setup listeners run in parallel across mods.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(AlvivelOxidizedModMenus.COPPER_RECEIVER_GUI.get(),
					CopperReceiverGUIScreen::new);
			MenuScreens.m_96206_(AlvivelOxidizedModMenus.RECEIVER_OLD_GUI.get(),
					ReceiverOldGUIScreen::new);
		});
	}
}
