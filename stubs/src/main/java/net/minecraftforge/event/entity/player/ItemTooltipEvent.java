// Stand-in for Forge's ItemTooltipEvent: posted when the game builds an item's tooltip.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public class ItemTooltipEvent extends PlayerEvent {
	private final ItemStack stack;
	private final List<Component> toolTip;
	/**
	 * Kept without a getter, while Forge exposes it through getFlags.
	 */
	private final TooltipFlag flags;
	public ItemTooltipEvent(ItemStack stack, Player player, List<Component> toolTip, TooltipFlag flags) {
		super(player);
		this.stack = stack;
		this.toolTip = toolTip;
		this.flags = flags;
	}
	public ItemStack getItemStack() { return stack; }
	public List<Component> getToolTip() { return toolTip; }
}
