// Stand-in for Minecraft's ClientLevel: the integrated server's blocks, its own entities; particles go through the particle engine.
package net.minecraft.client.multiplayer;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	public ClientLevel(Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities) { super(true, blocks, blockEntities); }
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xd, double yd, double zd) {
		particles.add(particle);
		Minecraft.m_91087_().f_91061_.m_107370_(particle, x, y, z, xd, yd, zd);
	}
	public void tick() {
		gameTime++;
		tickEntities();
		BlockPos center = Minecraft.m_91087_().f_91074_.m_20183_();
		// Runs m_214162_ on every stored block within 32 of the player on each axis, every tick,
		// whereas Minecraft picks random positions near the player.
		for (BlockPos pos : blockPositions())
			if (Math.abs(pos.m_123341_() - center.m_123341_()) <= 32 && Math.abs(pos.m_123342_() - center.m_123342_()) <= 32 && Math.abs(pos.m_123343_() - center.m_123343_()) <= 32)
				m_8055_(pos).m_60734_().m_214162_(m_8055_(pos), this, pos, random);
	}
}
