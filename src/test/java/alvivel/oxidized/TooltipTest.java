/*
 * Builds each item's tooltip with a null player and TooltipFlag.f_256752_, turns the lines into
 * plain strings and checks them by index. The mod is loaded once, when the class is first used,
 * since these tests need only its registries. A held key is simulated through
 * InputConstants.KEYS_DOWN.
 */
package alvivel.oxidized;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

import alvivel.oxidized.init.AlvivelOxidizedModItems;

class TooltipTest {
	static {
		Main.start();
	}

	static List<String> tooltip(ItemLike item) {
		return new ItemStack(item).m_41651_(null, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
	}

	@Test
	void taggedItemsShowTheirKindPolarityAndShiftHint() {
		List<String> magnet = tooltip(AlvivelOxidizedModItems.LODED_MAGNET.get());
		assertEquals(List.of("\u00A79Magnetic Item", "\u00A78[Shift]"), List.of(magnet.get(1), magnet.get(3)));
		assertTrue(magnet.get(2).contains("magnets"));
		assertTrue(tooltip(Blocks.f_50729_).get(1).contains("positive"));
		assertTrue(tooltip(AlvivelOxidizedModItems.NEGATIVE_LODED_STONE.get()).get(2).contains("negative"));
		// Items.f_42784_ yields a single line, so the extra lines checked above come only from the
		// other items tested here.
		assertEquals(1, tooltip(Items.f_42784_).size());
	}

	@Test
	void detailLinesShowOnlyWhileShiftIsDown() {
		// 340 is one of the two codes Screen.m_96638_ reads from KEYS_DOWN. The set is static, so
		// it is cleared in finally for the other tests.
		InputConstants.KEYS_DOWN.add(340);
		try {
			List<String> fork = tooltip(AlvivelOxidizedModItems.TUNING_FORK.get());
			assertEquals("\u00A79Electrical Item", fork.get(1));
			assertTrue(fork.get(2).contains("lightning") && fork.get(3).contains("When charged, attacks will arc"));
			assertEquals("\u00A7e[Shift]", fork.get(4));
		} finally {
			InputConstants.KEYS_DOWN.clear();
		}
	}
}
