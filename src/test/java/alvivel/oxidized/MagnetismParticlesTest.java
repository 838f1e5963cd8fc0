/*
 * Places f_50729_ at (3, 0, 0) and NEGATIVE_LODED_STONE at (-3, 0, 0), then calls server.m_5705_
 * repeatedly while looking for particles on the client. ticksUntil checks the particle engine of
 * Minecraft.m_91087_() after each call and stops at the first match. A test fails only if no
 * matching particle appears within 300 calls.
 */
package alvivel.oxidized;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Blocks;

import alvivel.oxidized.client.particle.*;
import alvivel.oxidized.init.AlvivelOxidizedModBlocks;

class MagnetismParticlesTest {
	MinecraftServer startWithLodestones() {
		MinecraftServer server = Main.start();
		server.m_129783_().m_7731_(new BlockPos(3, 0, 0), Blocks.f_50729_.m_49966_(), 3);
		server.m_129783_().m_7731_(new BlockPos(-3, 0, 0), AlvivelOxidizedModBlocks.NEGATIVE_LODED_STONE.get().m_49966_(), 3);
		return server;
	}

	boolean ticksUntil(MinecraftServer server, Class<? extends Particle> type) {
		for (int i = 0; i < 300; i++) {
			server.m_5705_(() -> true);
			if (Minecraft.m_91087_().f_91061_.particles.stream().anyMatch(type::isInstance))
				return true;
		}
		return false;
	}

	@Test
	void lodestonesNearThePlayerGiveOffTheirParticles() {
		MinecraftServer server = startWithLodestones();
		assertTrue(ticksUntil(server, MagnetismNegativeParticle.class));
		// This wait continues on the same server, so a positive particle already spawned during
		// the first wait counts at once.
		assertTrue(ticksUntil(server, MagnetismPositiveParticle.class));
	}

	@Test
	void noneWithoutParticleBeauty() throws Exception {
		ConfigFiles.with("oxidized-client-config.toml", "[\"Client Displays\"]\n\"Particle Beauty\" = false\n", () -> {
			MinecraftServer server = startWithLodestones();
			for (int i = 0; i < 100; i++)
				server.m_5705_(() -> true);
			assertTrue(Minecraft.m_91087_().f_91073_.particles.isEmpty());
		});
	}
}
