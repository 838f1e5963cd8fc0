// Stand-in for Minecraft's BlockBehaviour: the overridable behaviour of a block and its properties.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
	}
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
	}
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}
	public boolean m_7899_(BlockState state) { return false; }
	public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
	public static class Properties {
		boolean noCollission;
		int light;
		public static Properties m_284310_() { return new Properties(); }
		public Properties m_60910_() {
			noCollission = true;
			return this;
		}
		/**
		 * These four setters ignore their arguments here and change nothing, while Minecraft's set
		 * occlusion, sound, strength and tool needs.
		 */
		public Properties m_60955_() { return this; }
		public Properties m_60918_(SoundType sound) { return this; }
		public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
		public Properties m_60999_() { return this; }
	}
	public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
		protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }
		public Block m_60734_() { return owner; }
		public boolean m_60713_(Block block) { return owner == block; }
		public boolean m_204336_(TagKey<Block> tag) { return tag.contains(ForgeRegistries.BLOCKS.getKey(owner)); }
		public boolean m_60795_() { return owner == Blocks.f_50016_; }
		/**
		 * Only air can be replaced here; in Minecraft, liquids, tall grass and other replaceable
		 * blocks count as well.
		 */
		public boolean m_247087_() { return m_60795_(); }
		/**
		 * Every block with collision is a full cube here, while Minecraft gives slabs and stairs
		 * their own shapes.
		 */
		public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return m_60795_() || owner.properties.noCollission ? Shapes.m_83040_() : Shapes.m_83144_(); }
		public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.m_6227_((BlockState) this, level, hit.m_82425_(), player, hand, hit); }
	}
}
