// Stand-in for Minecraft's ServerLevel: runs scheduled block ticks and entity ticks; keeps sent particles.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final List<ScheduledTick> scheduled = new ArrayList<>();
	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}
	public ServerLevel(MinecraftServer server) {
		super(false, new HashMap<>(), new HashMap<>());
		this.server = server;
	}
	public void m_186460_(BlockPos pos, Block block, int delay) {
		ScheduledTick tick = new ScheduledTick(pos, block, gameTime + delay);
		if (scheduled.stream().noneMatch(t -> t.pos.equals(pos) && t.block == block))
			scheduled.add(tick);
	}
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(particle);
		// Returns the requested count and sends nothing, whereas Minecraft sends to nearby players
		// and returns how many received it.
		return count;
	}
	public void m_8793_(java.util.function.BooleanSupplier hasTime) {
		gameTime++;
		List<ScheduledTick> due = scheduled.stream().filter(t -> t.due <= gameTime).toList();
		scheduled.removeAll(due);
		for (ScheduledTick t : due) {
			BlockState state = m_8055_(t.pos);
			if (state.m_60734_() == t.block)
				t.block.m_213897_(state, this, t.pos, random);
		}
		tickEntities();
	}
	public net.minecraft.client.multiplayer.ClientLevel clientView() { return new net.minecraft.client.multiplayer.ClientLevel(blocks, blockEntities); }
}
