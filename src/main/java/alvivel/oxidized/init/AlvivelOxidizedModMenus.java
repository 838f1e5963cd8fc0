/*
 * Registers two menu types, copper_receiver_gui and receiver_old_gui, each created through Forge's
 * extended factory so the client-side menu can be built from the server's opening packet.
 */
package alvivel.oxidized.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import alvivel.oxidized.world.inventory.CopperReceiverGUIMenu;
import alvivel.oxidized.world.inventory.ReceiverOldGUIMenu;

public class AlvivelOxidizedModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"alvivel_oxidized");
	/**
	 * IForgeMenuType lets the menu constructor read extra data the server sends on opening. The
	 * matching screen is bound in AlvivelOxidizedModScreens.
	 */
	public static final RegistryObject<MenuType<CopperReceiverGUIMenu>> COPPER_RECEIVER_GUI = REGISTRY.register("copper_receiver_gui",
			() -> IForgeMenuType.create(CopperReceiverGUIMenu::new));
	/**
	 * Uses the same factory shape, so ReceiverOldGUIMenu must offer a constructor taking the
	 * window id, the player inventory and the packet buffer.
	 */
	public static final RegistryObject<MenuType<ReceiverOldGUIMenu>> RECEIVER_OLD_GUI = REGISTRY.register("receiver_old_gui",
			() -> IForgeMenuType.create(ReceiverOldGUIMenu::new));
}
