/*
 * Tests distributors and receivers set straight into the first server level. place() sets the
 * block, optionally puts four of an item into the filter (receiver slot 3) or the stock
 * (distributor slot 0), and returns the block's item handler. Ticking lets the distributor hand
 * one item every 20 ticks to receivers in range whose filter holds exactly that item; the sorter
 * is also called directly.
 */
package alvivel.oxidized;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import alvivel.oxidized.client.gui.ReceiverOldGUIScreen;
import alvivel.oxidized.init.AlvivelOxidizedModBlocks;
import alvivel.oxidized.procedures.CopperSorterFunctionProcedure;
import alvivel.oxidized.world.inventory.*;

class CopperDistributorTest {
	final MinecraftServer server = Main.start();
	final ServerLevel level = server.m_129783_();
	final ServerPlayer player = server.m_6846_().m_11314_().get(0);

	IItemHandlerModifiable place(BlockPos pos, boolean receiver, Item item) {
		level.m_7731_(pos, (receiver ? AlvivelOxidizedModBlocks.COPPER_RECEIVER : AlvivelOxidizedModBlocks.COPPER_DISTRIBUTOR).get().m_49966_(), 3);
		// The cast lets the tests set slots directly; the block entity is expected to exist as
		// soon as the block is placed.
		IItemHandlerModifiable slots = (IItemHandlerModifiable) level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		if (item != null)
			slots.setStackInSlot(receiver ? 3 : 0, new ItemStack(item, 4));
		return slots;
	}

	void tick(int n) {
		for (int i = 0; i < n; i++)
			server.m_5705_(() -> true);
	}

	@Test
	void playerLoadsThroughTheMenusAndReceiversWithinDistanceTakeOneItemPerRun() {
		// This corner receiver at distance 16 on every axis is still served. Its filter is set
		// through menu slot 3, which shows that the menu slot maps to handler slot 3.
		BlockPos edge = new BlockPos(16, 16, -16);
		place(edge, true, null);
		Main.useItemOn(player, edge, InteractionHand.MAIN_HAND);
		CopperReceiverGUIMenu receiverMenu = (CopperReceiverGUIMenu) player.f_36096_;
		receiverMenu.f_38839_.get(3).m_5852_(new ItemStack(Items.f_151052_));
		// At x=-17 this receiver is one block beyond the corner's reach, so despite a matching
		// filter it must stay empty.
		IItemHandlerModifiable outside = place(new BlockPos(-17, 0, 0), true, Items.f_151052_);
		IItemHandlerModifiable distributor = place(BlockPos.f_121853_, false, null);
		player.m_150109_().m_6836_(0, new ItemStack(Items.f_151052_, 2));
		// Opens the distributor's menu and screen; drawing the screen must give three draws, the
		// first being the receiver_old_gui texture.
		Main.useItemOn(player, BlockPos.f_121853_, InteractionHand.MAIN_HAND);
		assertInstanceOf(ReceiverOldGUIScreen.class, Minecraft.m_91087_().f_91080_);
		GuiGraphics drawn = new GuiGraphics();
		Minecraft.m_91087_().f_91080_.m_88315_(drawn, 0, 0, 0);
		assertTrue(drawn.drawn.get(0).contains("textures/screens/receiver_old_gui.png") && drawn.drawn.size() == 3, drawn.drawn.toString());
		// Menu index 28 is hotbar slot 0 (1 block slot plus 27 inventory slots come before it), so
		// both items move into the distributor.
		player.f_36096_.m_7648_(player, 28);
		assertEquals(2, distributor.getStackInSlot(0).m_41613_());
		assertTrue(player.m_150109_().m_8020_(0).m_41619_());
		// Each 20-tick run moves one item, 2 to 1 and then 1 to 0, and both go to the corner
		// receiver.
		tick(20);
		assertEquals(1, distributor.getStackInSlot(0).m_41613_());
		tick(20);
		assertTrue(distributor.getStackInSlot(0).m_41619_());
		assertEquals(2, receiverMenu.f_38839_.get(0).m_7993_().m_41613_());
		assertTrue(outside.getStackInSlot(0).m_41619_());
		// Shift-clicking receiver slot 0 fills the player range from the end, so the items land in
		// inventory index 8.
		receiverMenu.m_7648_(player, 0);
		assertEquals(2, player.m_150109_().m_8020_(8).m_41613_());
	}

	@Test
	void filterMatchesWholeIdsAndEmptyFiltersTakeNothing() {
		// The powder's id starts with the concrete's id, so only an exact id match may take an
		// item.
		Item concrete = ForgeRegistries.ITEMS.getValue(new ResourceLocation("white_concrete"));
		place(BlockPos.f_121853_, false, concrete);
		IItemHandlerModifiable powder = place(new BlockPos(1, 0, 0), true, ForgeRegistries.ITEMS.getValue(new ResourceLocation("white_concrete_powder")));
		IItemHandlerModifiable empty = place(new BlockPos(0, 0, 1), true, null);
		IItemHandlerModifiable exact = place(new BlockPos(-1, 0, 0), true, concrete);
		tick(20);
		assertTrue(powder.getStackInSlot(0).m_41619_());
		assertTrue(empty.getStackInSlot(0).m_41619_());
		// One 20-tick run gives the exact-match receiver one item, while the receivers with the
		// powder filter or an empty filter get nothing.
		assertEquals(1, exact.getStackInSlot(0).m_41613_());
	}

	@Test
	void sorterGivesWhitelistedReceiversOneItemAndKeepsTheirStacks() {
		place(BlockPos.f_121853_, false, Items.f_151052_);
		IItemHandlerModifiable first = place(new BlockPos(-1, 0, 0), true, Items.f_151052_);
		IItemHandlerModifiable held = place(new BlockPos(1, 0, 0), true, Items.f_151052_);
		// Slot 0 already holds five of Items.f_42416_, so the sorted item must go into slot 1 and
		// leave that stack alone.
		held.setStackInSlot(0, new ItemStack(Items.f_42416_, 5));
		IItemHandlerModifiable other = place(new BlockPos(2, 0, 0), true, Items.f_42416_);
		// Called directly with the distributor's coordinates instead of waiting for a tick.
		CopperSorterFunctionProcedure.execute(level, 0, 0, 0);
		assertEquals(1, first.getStackInSlot(0).m_41613_());
		assertEquals(5, held.getStackInSlot(0).m_41613_());
		assertEquals(1, held.getStackInSlot(1).m_41613_());
		// A receiver filtering Items.f_42416_ gets nothing from a distributor stocked with
		// Items.f_151052_.
		assertTrue(other.getStackInSlot(0).m_41619_());
	}
}
