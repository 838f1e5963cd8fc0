/*
 * Checks how LODED_BOOTS move a player near a block at (3, 0, 0) or (0, -2, 0). tickNear places
 * the block, then either equips the boots or stows them in slot 1 of f_35974_. It then calls
 * server.m_5705_ once and returns the player's m_20184_. Each test reads only the sign of one
 * component, or equality with Vec3.f_82478_.
 */
package alvivel.oxidized;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import alvivel.oxidized.init.AlvivelOxidizedModBlocks;
import alvivel.oxidized.init.AlvivelOxidizedModItems;

class LodedBootsTest {
	MinecraftServer server;
	ServerPlayer player;

	/**
	 * Main.start builds a new server each time, and its player list holds only the one player it
	 * adds, so get(0) is always that player.
	 */
	@BeforeEach
	void start() {
		server = Main.start();
		player = server.m_6846_().m_11314_().get(0);
	}

	Vec3 tickNear(Block block, BlockPos pos, boolean worn) {
		server.m_129783_().m_7731_(pos, block.m_49966_(), 3);
		ItemStack boots = new ItemStack(AlvivelOxidizedModItems.LODED_BOOTS.get());
		if (worn)
			player.m_8061_(EquipmentSlot.FEET, boots);
		else
			player.m_150109_().f_35974_.set(1, boots);
		server.m_5705_(() -> true);
		return player.m_20184_();
	}

	@Test
	void wornBootsPullTowardALodestoneEachTick() {
		double first = tickNear(Blocks.f_50729_, new BlockPos(3, 0, 0), true).f_82479_;
		assertTrue(first > 0);
		// The second call must push the value past the first one, so the effect has to build up
		// over calls rather than be set once.
		server.m_5705_(() -> true);
		assertTrue(player.m_20184_().f_82479_ > first);
	}

	@Test
	void negativeLodedStonePushesAwayBesideAndLiftsFromBelow() {
		assertTrue(tickNear(AlvivelOxidizedModBlocks.NEGATIVE_LODED_STONE.get(), new BlockPos(3, 0, 0), true).f_82479_ < 0);
		// A second start() gives a fresh world and player, so motion from the side case cannot
		// carry into the below case.
		start();
		assertTrue(tickNear(AlvivelOxidizedModBlocks.NEGATIVE_LODED_STONE.get(), new BlockPos(0, -2, 0), true).f_82480_ > 0);
	}

	@Test
	void notWhileCrouching() {
		player.m_20260_(true);
		assertEquals(Vec3.f_82478_, tickNear(Blocks.f_50729_, new BlockPos(3, 0, 0), true));
	}

	@Test
	void nothingWhenOnlyCarried() {
		assertEquals(Vec3.f_82478_, tickNear(Blocks.f_50729_, new BlockPos(3, 0, 0), false));
	}
}
