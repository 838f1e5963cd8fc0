/*
 * Walks one world through a LODED_FLUXER's steps, and each assertion relies on the state the step
 * before it left. The item is used on a block at z 4, and Main.useItemOn always hits the UP face,
 * so the new block lands at fluxer and must face NORTH. An item entity at z 1.5 stays still until
 * a block on the EAST side gives BLOCKSTATE 2, and the player moves only once wearing LODED_BOOTS.
 * Using the block itself then gives BLOCKSTATE 3 and the switch sound, and the item's f_82481_
 * drops.
 */
package alvivel.oxidized;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;

import alvivel.oxidized.block.LodedFluxerBlock;
import alvivel.oxidized.init.*;

class LodedFluxerTest {
	@Test
	void placedFacingThePlayerPullsWhilePoweredAndPushesAfterTheSwitch() {
		MinecraftServer server = Main.start();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = server.m_6846_().m_11314_().get(0);
		BlockPos below = new BlockPos(0, 0, 4), fluxer = below.m_7494_();
		level.m_7731_(below, Blocks.f_50069_.m_49966_(), 3);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(AlvivelOxidizedModItems.LODED_FLUXER.get()));
		Main.useItemOn(player, below, InteractionHand.MAIN_HAND);
		assertEquals(Direction.NORTH, level.m_8055_(fluxer).m_61143_(LodedFluxerBlock.FACING));
		ItemEntity item = new ItemEntity(level, 0.5, 1.5, 1.5, new ItemStack(Items.f_42416_));
		level.m_7967_(item);
		server.m_5705_(() -> true);
		assertEquals(0, item.m_20184_().m_82553_());
		level.m_7731_(fluxer.m_121945_(Direction.EAST), Blocks.f_50330_.m_49966_(), 3);
		// Read with no m_5705_ call in between, so BLOCKSTATE must already change within m_7731_.
		assertEquals(2, level.m_8055_(fluxer).m_61143_(LodedFluxerBlock.BLOCKSTATE));
		server.m_5705_(() -> true);
		assertTrue(item.m_20184_().f_82481_ > 0);
		assertEquals(0, player.m_20184_().m_82553_());
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(AlvivelOxidizedModItems.LODED_BOOTS.get()));
		server.m_5705_(() -> true);
		assertTrue(player.m_20184_().f_82481_ > 0);
		// The player still holds the fluxer item, but Main.useItemOn tries the block's own use
		// first and skips it only for a crouching player holding an item.
		Main.useItemOn(player, fluxer, InteractionHand.MAIN_HAND);
		assertEquals(3, level.m_8055_(fluxer).m_61143_(LodedFluxerBlock.BLOCKSTATE));
		assertSame(AlvivelOxidizedModSounds.BLOCK_FLUXER_SWITCHES.get(), level.sounds.get(level.sounds.size() - 1).sound());
		double pulled = item.m_20184_().f_82481_;
		server.m_5705_(() -> true);
		assertTrue(item.m_20184_().f_82481_ < pulled);
	}
}
