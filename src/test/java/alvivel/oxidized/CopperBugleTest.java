/*
 * Each test starts a server and gives its first player a copper bugle, optionally enchanted with
 * Propulsion. The player pitches the view straight down, uses the bugle, and the server is then
 * ticked. The tests check the sound, the usage value on server and client, the cooldown length (15
 * ticks plain, 30 with Propulsion) and the upward push.
 */
package alvivel.oxidized;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import alvivel.oxidized.init.AlvivelOxidizedModEnchantments;
import alvivel.oxidized.init.AlvivelOxidizedModItems;
import alvivel.oxidized.init.AlvivelOxidizedModSounds;
import alvivel.oxidized.procedures.CopperBuglePropertyValueProviderProcedure;

class CopperBugleTest {
	MinecraftServer server;
	ServerPlayer player;
	ItemStack bugle;

	/**
	 * A pitch of 90 points straight down, so a push away from the look goes upward.
	 */
	void blowLookingDown(int propulsion) {
		server = Main.start();
		player = server.m_6846_().m_11314_().get(0);
		bugle = new ItemStack(AlvivelOxidizedModItems.COPPER_BUGLE.get());
		// A level of 0 leaves the bugle unenchanted.
		if (propulsion > 0)
			bugle.m_41663_(AlvivelOxidizedModEnchantments.PROPULSION.get(), propulsion);
		player.m_8061_(EquipmentSlot.MAINHAND, bugle);
		player.m_146926_(90);
		Main.useItem(player, InteractionHand.MAIN_HAND);
	}

	/**
	 * Reads the copper_bugle_usage item property for the client player, so it changes only after
	 * the sync message has been applied.
	 */
	float clientUsage() {
		return ItemProperties.m_117829_(bugle.m_41720_(), new ResourceLocation("alvivel_oxidized:copper_bugle_usage")).m_141951_(bugle, null, Minecraft.m_91087_().f_91074_, 0);
	}

	/**
	 * Each loop pass advances the server by one tick.
	 */
	void tick(int n) {
		for (int i = 0; i < n; i++)
			server.m_5705_(() -> true);
	}

	@Test
	void blowingSoundsCoolsDownAndSyncsUsageForFifteenTicks() {
		blowLookingDown(0);
		assertTrue(server.m_129783_().sounds.stream().anyMatch(s -> s.sound() == AlvivelOxidizedModSounds.ITEM_BUGLE_USE.get()));
		assertEquals(1, CopperBuglePropertyValueProviderProcedure.execute(player));
		assertEquals(1, clientUsage());
		// After 14 ticks the usage is still 1 and the cooldown holds; the 15th tick clears both.
		tick(14);
		assertEquals(1, clientUsage());
		assertTrue(player.m_36335_().m_41519_(bugle.m_41720_()));
		tick(1);
		assertEquals(0, clientUsage());
		assertEquals(0, CopperBuglePropertyValueProviderProcedure.execute(player));
		assertFalse(player.m_36335_().m_41519_(bugle.m_41720_()));
	}

	@Test
	void propulsionPushesAwayFromTheLookAndCoolsDownLonger() {
		blowLookingDown(1);
		// Level 1 gives 0.65 of upward speed and no sideways motion.
		assertEquals(0.65, player.m_20184_().f_82480_, 1e-9);
		assertEquals(0, player.m_20184_().f_82479_, 1e-9);
		tick(29);
		assertTrue(player.m_36335_().m_41519_(bugle.m_41720_()));
		tick(1);
		assertFalse(player.m_36335_().m_41519_(bugle.m_41720_()));
	}

	@Test
	void noPushWithoutPropulsion() {
		blowLookingDown(0);
		assertEquals(0, player.m_20184_().m_82556_());
	}
}
