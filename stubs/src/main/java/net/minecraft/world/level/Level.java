// Stand-in for Minecraft's Level: blocks, block entities and entities kept in memory; sounds and particles kept in lists.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	protected final Map<BlockPos, BlockState> blocks;
	protected final Map<BlockPos, BlockEntity> blockEntities;
	public final List<Entity> entities = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	public final List<ParticleOptions> particles = new ArrayList<>();
	protected final RandomSource random = RandomSource.m_216327_();
	protected long gameTime;
	public record PlayedSound(Vec3 pos, SoundEvent sound) {
	}
	protected Level(boolean clientSide, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities) {
		f_46443_ = clientSide;
		this.blocks = blocks;
		this.blockEntities = blockEntities;
	}
	public boolean m_5776_() { return f_46443_; }
	public RegistryAccess m_9598_() { return RegistryAccess.INSTANCE; }
	public RandomSource m_213780_() { return random; }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		// Unlike Minecraft, the old block's removal hook runs here only when the block itself
		// changes and not on every state change, and both hooks also run on a client-side level.
		if (old.m_60734_() != state.m_60734_()) {
			old.m_60734_().m_6810_(old, this, pos, state, false);
			BlockEntity be = blockEntities.remove(pos);
			if (be != null)
				be.m_7651_();
			if (state.m_60734_() instanceof EntityBlock eb) {
				be = eb.m_142194_(pos, state);
				if (be != null) {
					be.m_142339_(this);
					blockEntities.put(pos, be);
				}
			}
		}
		state.m_60734_().m_6807_(state, this, pos, old, false);
		if ((flags & 1) != 0)
			for (Direction d : Direction.values()) {
				BlockPos n = pos.m_121945_(d);
				m_8055_(n).m_60734_().m_6861_(m_8055_(n), this, n, state.m_60734_(), pos, false);
			}
		return true;
	}
	public Collection<BlockPos> blockPositions() { return new ArrayList<>(blocks.keySet()); }
	/**
	 * Only each neighbour's own signal counts here; Minecraft also passes strong power through
	 * solid neighbouring blocks.
	 */
	public int m_277086_(BlockPos pos) {
		int best = 0;
		for (Direction d : Direction.values()) {
			BlockState n = m_8055_(pos.m_121945_(d));
			best = Math.max(best, n.m_60734_().m_6378_(n, this, pos.m_121945_(d), d));
		}
		return best;
	}
	public boolean m_276867_(BlockPos pos) { return m_277086_(pos) > 0; }
	/**
	 * Scheduled ticks are dropped here, so the block is never ticked later, unlike Minecraft.
	 */
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}
	public boolean m_7967_(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		entities.add(entity);
		return true;
	}
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}
	/**
	 * Particles are dropped here and never added to the particles list, while a client level in
	 * Minecraft shows them.
	 */
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xd, double yd, double zd) {
	}
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch); }
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new PlayedSound(new Vec3(x, y, z), sound)); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (f_46443_)
			sounds.add(new PlayedSound(new Vec3(x, y, z), sound));
	}
	protected void tickEntities() {
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_())
				e.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}
}
