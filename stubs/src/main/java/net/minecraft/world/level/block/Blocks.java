// Stand-in for Minecraft's Blocks: the vanilla blocks that the mod and its data name.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.*;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50729_ = register("lodestone", new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * The copper blocks here are plain Blocks, so they never weather on random ticks as
	 * Minecraft's do.
	 */
	public static final Block f_152504_ = register("copper_block", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_152503_ = register("exposed_copper", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_152502_ = register("weathered_copper", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_152501_ = register("oxidized_copper", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50330_ = register("redstone_block", new PoweredBlock(BlockBehaviour.Properties.m_284310_()));
	private static Block register(String id, Block block) { return ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).register(new ResourceLocation(id), block); }
}
