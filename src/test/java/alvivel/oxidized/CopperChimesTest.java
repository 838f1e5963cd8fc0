/*
 * Checks that charged chimes keep their charge while a pig stands 5 blocks away, outside the
 * 3-block box, with only the particle showing. Once the pig moves 2 blocks away, the chimes
 * discharge after a single hit.
 */
package alvivel.oxidized;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;

import alvivel.oxidized.block.CopperChimesBlock;
import alvivel.oxidized.init.AlvivelOxidizedModBlocks;

class CopperChimesTest {
	@Test
	void chargedChimesShockTheFirstMobToComeNearOnce() {
		MinecraftServer server = Main.start();
		ServerLevel level = server.m_129783_();
		BlockPos pos = new BlockPos(10, 0, 0);
		// Placed already charged, so the test needs no lightning.
		level.m_7731_(pos, AlvivelOxidizedModBlocks.COPPER_CHIMES.get().m_49966_().m_61124_(CopperChimesBlock.BLOCKSTATE, 1), 3);
		Pig pig = new Pig(EntityType.f_20510_, level);
		pig.m_6034_(15, 0, 0);
		level.m_7967_(pig);
		for (int i = 0; i < 20; i++)
			server.m_5705_(() -> true);
		assertEquals(1, level.m_8055_(pos).m_61143_(CopperChimesBlock.BLOCKSTATE));
		assertTrue(Minecraft.m_91087_().f_91073_.particles.contains(ParticleTypes.f_175830_));
		pig.m_6034_(12, 0, 0);
		for (int i = 0; i < 30; i++)
			server.m_5705_(() -> true);
		assertEquals(0, level.m_8055_(pos).m_61143_(CopperChimesBlock.BLOCKSTATE));
		// 17 of a pig's 20 health means exactly one hit of 3. The reset to 0 prevents any further
		// hits during the remaining ticks.
		assertEquals(17, pig.m_21223_());
	}
}
