/*
 * Adds extra lines to item tooltips on the client, based on item and block tags under
 * forge:oxidized. The Forge event handler and the public overload both pass into one private
 * method. That method inserts lines from index 1 onward and bumps linecount after each insert, so
 * the added lines keep the order they were added in. That order is a magnetic or electrical label,
 * then a polarity line for tagged blocks, then the interaction lines, then item-specific detail
 * and a [Shift] hint for tt_extra items.
 */
package alvivel.oxidized.procedures;

import java.util.Calendar;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import alvivel.oxidized.init.AlvivelOxidizedModBlocks;
import alvivel.oxidized.init.AlvivelOxidizedModItems;

@Mod.EventBusSubscriber
public class RenderTooltipsProcedure {
	/**
	 * The class annotation registers this on the Forge event bus, and it is limited to the client
	 * distribution; it passes the event's stack and tooltip list on so lines are inserted in
	 * place.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Runs the same insertion with no event object attached.
	 */
	public static void execute(ItemStack itemstack, List<Component> tipComponent) {
		execute(null, itemstack, tipComponent);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tipComponent) {
		// A null list leaves nothing to insert into, so the method does nothing.
		if (tipComponent == null)
			return;
		double linecount = 0;
		// Starting at 1 puts every added line after the list's first entry; e.g. two added lines
		// land at indices 1 and 2, and the entry that was at 1 moves to 3.
		linecount = 1;
		// The label is either-or: a stack that passes both the tt_magnetic and tt_electrical
		// checks gets only "Magnetic Item", though both interaction lines below still appear.
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:oxidized/tt_magnetic")))) {
			tipComponent.add((int) linecount, Component.m_237113_("\u00A79Magnetic Item"));
			linecount += 1;
		}else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:oxidized/tt_electrical")))) {
			tipComponent.add((int) linecount, Component.m_237113_("\u00A79Electrical Item"));
			linecount += 1;
		}
		// A BlockItem is checked through its block's m_49966_() state, and any other item through
		// Blocks.f_50016_'s state; positive takes precedence when both polarity tags match.
		if (((itemstack.m_41720_() instanceof BlockItem blockItem ) ? blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_204336_(BlockTags.create(new ResourceLocation("forge:oxidized/magnetism_positive")))) {
			tipComponent.add((int) linecount, Component.m_237113_("\u00A77Emits a \u00A7l\u00A7cpositive\u00A7r \u00A77polarity"));
			linecount += 1;
		}else if (((itemstack.m_41720_() instanceof BlockItem blockItem ) ? blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_204336_(BlockTags.create(new ResourceLocation("forge:oxidized/magnetism_negative")))) {
			tipComponent.add((int) linecount, Component.m_237113_("\u00A77Emits a \u00A7l\u00A7bnegative\u00A7r \u00A77polarity"));
			linecount += 1;
		}
		// the highlight colour alternates every second
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:oxidized/tt_magnetic")))) {
			tipComponent.add((int) linecount, Component.m_237113_("\u00A77Item interacts with \u00A7l" + ((0 == (Calendar.getInstance().get(Calendar.SECOND) % 2)) ? "\u00A7c" : "\u00A7b") + "magnets\u00A7r\u00A77"));
			linecount += 1;
		}
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:oxidized/tt_electrical")))) {
			// This check is independent of the magnetic one, so a stack with both tags gets both
			// interaction lines.
			tipComponent.add((int) linecount, Component.m_237113_("\u00A77Item interacts with \u00A7l" + ((0 == (Calendar.getInstance().get(Calendar.SECOND) % 2)) ? "\u00A7d" : "\u00A7f") + "lightning\u00A7r\u00A77"));
			linecount += 1;
		}
		// Detail lines need both Screen.m_96638_() and tt_extra; a tt_extra item that matches none
		// of the branches below still gets the closing [Shift] line.
		if (Screen.m_96638_() && itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:oxidized/tt_extra")))) {
			if (itemstack.m_41720_() == AlvivelOxidizedModItems.LODED_MAGNET.get()) {
				tipComponent.add((int) linecount, Component.m_237113_("\u00A78 - In the main-hand allows you to latch onto lodedstones"));
				linecount += 1;
				tipComponent.add((int) linecount, Component.m_237113_("\u00A78 - In the off-hand gravitates items towards you"));
				linecount += 1;
			}else if (itemstack.m_41720_() == AlvivelOxidizedModItems.LODED_BOOTS.get()) {
				tipComponent.add((int) linecount, Component.m_237113_("\u00A78 - When worn, lodedstones interact with movement"));
				linecount += 1;
				tipComponent.add((int) linecount, Component.m_237113_("\u00A78 *when not crouching"));
				linecount += 1;
			}else if (itemstack.m_41720_() == AlvivelOxidizedModItems.TUNING_FORK.get()) {
				tipComponent.add((int) linecount, Component.m_237113_("\u00A78 - When charged, attacks will arc to enemies, piercing armor"));
				linecount += 1;
			}else if (itemstack.m_41720_() == AlvivelOxidizedModItems.LIGHTNING_IN_A_BOTTLE.get()) {
				tipComponent.add((int) linecount, Component.m_237113_("\u00A78 - Shatters on impact crackling lightning"));
				linecount += 1;
			}else if (itemstack.m_41720_() == AlvivelOxidizedModBlocks.COPPER_CHIMES.get().m_5456_()) {
				tipComponent.add((int) linecount, Component.m_237113_("\u00A78 - When charged, electrocutes nearby entities"));
				linecount += 1;
			}else if (itemstack.m_41720_() == AlvivelOxidizedModBlocks.LODED_FLUXER.get().m_5456_()) {
				tipComponent.add((int) linecount, Component.m_237113_("\u00A78 - With redstone, pulls items and magnetic entities"));
				linecount += 1;
			}
			// No increment follows because nothing is inserted after this line.
			tipComponent.add((int) linecount, Component.m_237113_("\u00A7e[Shift]"));
		} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:oxidized/tt_extra")))) {
			// When Screen.m_96638_() is false, tt_extra items show only this [Shift] hint,
			// formatted differently.
			tipComponent.add((int) linecount, Component.m_237113_("\u00A78[Shift]"));
		}
	}
}
