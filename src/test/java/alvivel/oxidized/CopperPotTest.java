/*
 * Tests the copper pot at (2,0,0) by right-clicking it with a main-hand stack. pot() places a
 * fresh pot and fills handler slot 0, and click() equips the player and returns the interaction
 * result. The tests cover depositing one matching item per click, refusing other items and a full
 * stack of 64, ageing the pot and converting its contents with Items.f_42589_, scraping back with
 * Items.f_42386_, and waxing with Items.f_42784_.
 */
package alvivel.oxidized;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import alvivel.oxidized.init.AlvivelOxidizedModBlocks;

class CopperPotTest {
	final MinecraftServer server = Main.start();
	final ServerLevel level = server.m_129783_();
	final ServerPlayer player = server.m_6846_().m_11314_().get(0);
	final BlockPos pos = new BlockPos(2, 0, 0);

	IItemHandlerModifiable slots() {
		return (IItemHandlerModifiable) level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
	}

	void pot(ItemLike item, int count) {
		level.m_7731_(pos, AlvivelOxidizedModBlocks.COPPER_POT.get().m_49966_(), 3);
		slots().setStackInSlot(0, new ItemStack(item, count));
	}

	InteractionResult click(Item item, int count) {
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item, count));
		return Main.useItemOn(player, pos, InteractionHand.MAIN_HAND);
	}

	@Test
	void depositsOneItemPerClickAndRefusesOthers() {
		pot(Items.f_151052_, 3);
		// One of the ten items moves in: the hand goes from 10 to 9 and the pot from 3 to 4.
		assertEquals(InteractionResult.SUCCESS, click(Items.f_151052_, 10));
		assertEquals(9, player.m_21205_().m_41613_());
		assertEquals(4, slots().getStackInSlot(0).m_41613_());
		// A different item is refused with FAIL.
		assertEquals(InteractionResult.FAIL, click(Items.f_42416_, 1));
		slots().setStackInSlot(0, new ItemStack(Items.f_151052_, 64));
		// At 64 even a matching item is refused, and the count stays at 64.
		assertEquals(InteractionResult.FAIL, click(Items.f_151052_, 1));
		assertEquals(64, slots().getStackInSlot(0).m_41613_());
	}

	@Test
	void waterAgesPotAndContentsKeepingThemAxeScrapesBack() {
		pot(Blocks.f_152504_, 5);
		assertEquals(InteractionResult.SUCCESS, click(Items.f_42589_, 1));
		assertSame(AlvivelOxidizedModBlocks.EXPOSED_COPPER_POT.get(), level.m_8055_(pos).m_60734_());
		// The contents become the item of Blocks.f_152503_, and the count of 5 is kept.
		assertEquals(Blocks.f_152503_.m_5456_(), slots().getStackInSlot(0).m_41720_());
		assertEquals(5, slots().getStackInSlot(0).m_41613_());
		assertTrue(level.particles.contains(ParticleTypes.f_123769_));
		// A second click moves the pot one stage further.
		click(Items.f_42589_, 1);
		assertSame(AlvivelOxidizedModBlocks.WEATHERED_COPPER_POT.get(), level.m_8055_(pos).m_60734_());
		// One click with Items.f_42386_ takes the pot from WEATHERED straight back to COPPER_POT
		// and turns the contents into Blocks.f_152502_'s item, still 5 of them.
		click(Items.f_42386_, 1);
		assertSame(AlvivelOxidizedModBlocks.COPPER_POT.get(), level.m_8055_(pos).m_60734_());
		assertEquals(Blocks.f_152502_.m_5456_(), slots().getStackInSlot(0).m_41720_());
		assertEquals(5, slots().getStackInSlot(0).m_41613_());
	}

	@Test
	void waterTurnsTaggedContentsIntoTheirNextForm() {
		// Each pair is a content id and the id it should have after one click with Items.f_42589_;
		// a fresh pot is placed for every pair.
		for (String[] step : new String[][] { { "cut_copper", "exposed_cut_copper" }, { "exposed_cut_copper_slab", "weathered_cut_copper_slab" }, { "lime_concrete_powder", "lime_concrete" } }) {
			pot(ForgeRegistries.ITEMS.getValue(new ResourceLocation(step[0])), 4);
			click(Items.f_42589_, 1);
			assertEquals("minecraft:" + step[1], ForgeRegistries.ITEMS.getKey(slots().getStackInSlot(0).m_41720_()).toString());
		}
	}

	@Test
	void honeycombWaxesContents() {
		pot(Blocks.f_152504_, 2);
		click(Items.f_42784_, 1);
		// Two of Blocks.f_152504_ must become the minecraft:waxed_copper_block item.
		assertEquals("minecraft:waxed_copper_block", ForgeRegistries.ITEMS.getKey(slots().getStackInSlot(0).m_41720_()).toString());
	}
}
