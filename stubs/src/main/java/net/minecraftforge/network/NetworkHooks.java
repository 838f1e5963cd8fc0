// Stand-in for Forge's NetworkHooks: opens a menu on the server, then the same menu and its screen on the client.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int nextId;
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		int id = ++nextId;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_36096_ = menu;
		Minecraft mc = Minecraft.m_91087_();
		// Forge sends a packet here; this opens the client screen directly, in the same process.
		MenuScreens.m_96201_(menu.m_6772_(), mc, id, provider.m_5446_(), new FriendlyByteBuf().m_130064_(pos));
	}
}
