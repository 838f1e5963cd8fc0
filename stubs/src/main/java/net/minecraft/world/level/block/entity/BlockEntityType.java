// Stand-in for Minecraft's BlockEntityType: names a kind of block entity (the level makes them through EntityBlock).
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntityType<T extends BlockEntity> {
	public static ResourceLocation m_58954_(BlockEntityType<?> type) { return ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type); }
	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> { T m_155267_(BlockPos pos, BlockState state); }
	public static final class Builder<T extends BlockEntity> {
		/**
		 * The factory and blocks are dropped here, so this type can neither make block entities
		 * nor check which blocks are valid, unlike Minecraft's.
		 */
		public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(); }
		public BlockEntityType<T> m_58966_(Type<?> type) { return new BlockEntityType<>(); }
	}
}
