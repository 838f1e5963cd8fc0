/*
 * Exercises LODED_MAGNET through useAt. useAt places a block at (0, 1, z), puts a new magnet in
 * the main hand, calls server.m_5705_ once and then uses the magnet through Main.useItem. Results
 * are read from the persistent-data keys magnetism_bool and magnetism_Z, from the
 * loded_magnet_charging property (1 for f_50729_, 2 for NEGATIVE_LODED_STONE, 0 after release),
 * and from the sign of the player's m_20184_ f_82481_ over later m_5705_ calls. @BeforeEach gives
 * each test its own world, and helpers that need more worlds call start() themselves.
 */
package alvivel.oxidized;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.Tesselator;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import alvivel.oxidized.init.AlvivelOxidizedModBlocks;
import alvivel.oxidized.init.AlvivelOxidizedModItems;

class LodedMagnetTest {
	MinecraftServer server;
	ServerPlayer player;
	CompoundTag data;
	ItemStack magnet;

	@BeforeEach
	void start() {
		server = Main.start();
		player = server.m_6846_().m_11314_().get(0);
		data = player.getPersistentData();
	}

	void tick() {
		server.m_5705_(() -> true);
	}

	/**
	 * Returns the stack it placed in the hand. Main.useItem swaps in the use's result whenever it
	 * is a different stack, so after a use the hand may hold a stack other than the one returned
	 * here.
	 */
	ItemStack hold(Player holder, InteractionHand hand) {
		ItemStack stack = new ItemStack(AlvivelOxidizedModItems.LODED_MAGNET.get());
		holder.m_21008_(hand, stack);
		return stack;
	}

	void useAt(Block block, int z) {
		server.m_129783_().m_7731_(new BlockPos(0, 1, z), block.m_49966_(), 3);
		magnet = hold(player, InteractionHand.MAIN_HAND);
		tick();
		Main.useItem(player, InteractionHand.MAIN_HAND);
	}

	float charging() {
		// Evaluates the registered property on the magnet from the last useAt, with a null level
		// and 0 as the last argument; before any useAt, magnet is null.
		return ItemProperties.m_117829_(magnet.m_41720_(), new ResourceLocation("alvivel_oxidized:loded_magnet_charging")).m_141951_(magnet, null, player, 0);
	}

	@Test
	void aimedAtALodestoneLatchesAndIsPulledEachTick() {
		useAt(Blocks.f_50729_, 10);
		assertTrue(data.m_128471_("magnetism_bool"));
		assertEquals(10, data.m_128459_("magnetism_Z"));
		assertEquals(1, charging());
		tick();
		double first = player.m_20184_().f_82481_;
		assertTrue(first > 0);
		tick();
		assertTrue(player.m_20184_().f_82481_ > first);
	}

	@Test
	void aimedAtANegativeLodedStoneIsPushedAway() {
		useAt(AlvivelOxidizedModBlocks.NEGATIVE_LODED_STONE.get(), 10);
		assertEquals(2, charging());
		tick();
		assertTrue(player.m_20184_().f_82481_ < 0);
	}

	/**
	 * Each run starts with its own start(), so the pull and the push are measured in separate
	 * fresh worlds, each after one more m_5705_ call than useAt makes. start() also reloads the
	 * config files, which is how the scaled run picks up its edited speed.
	 */
	double[] pullThenPush() {
		start();
		useAt(Blocks.f_50729_, 10);
		tick();
		double pull = player.m_20184_().f_82481_;
		start();
		useAt(AlvivelOxidizedModBlocks.NEGATIVE_LODED_STONE.get(), 10);
		tick();
		return new double[] { pull, player.m_20184_().f_82481_ };
	}

	@Test
	void magnetismSpeedScalesPullAndPush() throws Exception {
		double[] normal = pullThenPush();
		// With the speed at 2.5, a normal pull of 0.1 and push of -0.1 must come out as 0.25 and
		// -0.25, within 1e-9.
		ConfigFiles.with("Oxidized-Server-Config.toml", "[Lodestone]\n\"Magnetism Speed\" = 2.5\n", () -> assertArrayEquals(new double[] { normal[0] * 2.5, normal[1] * 2.5 }, pullThenPush(), 1e-9));
	}

	@Test
	void latchedFarGrantsMagnetizeFar() {
		useAt(Blocks.f_50729_, 36);
		tick();
		assertTrue(player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("alvivel_oxidized:magnetize_far"))).m_8193_());
	}

	@Test
	void latchEndsPastMagnetismDistancePlusTwo() {
		useAt(Blocks.f_50729_, 10);
		// With the block at z 10, these two positions lie 36.5 and 37.5 from it along z, so the
		// latch must end somewhere between them.
		player.m_6034_(0, 1, -26.5);
		tick();
		assertTrue(data.m_128471_("magnetism_bool"));
		player.m_6034_(0, 1, -27.5);
		tick();
		assertFalse(data.m_128471_("magnetism_bool"));
	}

	@Test
	void releasingClearsTheLatch() {
		useAt(Blocks.f_50729_, 10);
		player.m_21253_();
		assertFalse(data.m_128471_("magnetism_bool"));
		assertEquals(0, charging());
	}

	@Test
	void beamIsDrawnOnTheClientOnlyWhileLatched() {
		Player local = Minecraft.m_91087_().f_91074_;
		hold(local, InteractionHand.MAIN_HAND);
		// draws belongs to the single Tesselator instance and is only ever added to, so the test
		// counts from its size before the steps.
		List<Tesselator.Draw> draws = Tesselator.m_85913_().draws;
		int before = draws.size();
		useAt(Blocks.f_50729_, 10);
		// The server player's use adds no draws. Only the local player's use, followed by one
		// m_5705_ call, adds exactly two, the second with 16 vertices.
		assertEquals(before, draws.size());
		Main.useItem(local, InteractionHand.MAIN_HAND);
		tick();
		assertEquals(before + 2, draws.size());
		assertEquals(16, draws.get(before + 1).vertices().size());
		local.m_21253_();
		tick();
		assertEquals(before + 2, draws.size());
	}

	@Test
	void offHandPullsItemEntitiesWithinEightBlocks() {
		// near is spawned at 5 and far at 20 on the first coordinate; near must gain a negative
		// f_82479_ while far's m_82556_ stays exactly 0.
		ItemEntity near = new ItemEntity(server.m_129783_(), 5, 0, 0, new ItemStack(AlvivelOxidizedModItems.LODESTONE_ALLOY.get()));
		ItemEntity far = new ItemEntity(server.m_129783_(), 20, 0, 0, new ItemStack(AlvivelOxidizedModItems.LODESTONE_ALLOY.get()));
		server.m_129783_().m_7967_(near);
		server.m_129783_().m_7967_(far);
		hold(player, InteractionHand.OFF_HAND);
		tick();
		Main.useItem(player, InteractionHand.OFF_HAND);
		tick();
		assertTrue(near.m_20184_().f_82479_ < 0);
		assertEquals(0, far.m_20184_().m_82556_());
	}
}
