/*
 * Declares nine blocks in one deferred register under the alvivel_oxidized namespace, each created
 * by a supplier that Forge calls during the block registry event. The RegistryObject fields hold
 * no block until then, so the block entity and item registries read the block itself only inside
 * their own deferred suppliers.
 */
package alvivel.oxidized.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import alvivel.oxidized.block.CopperChimesBlock;
import alvivel.oxidized.block.CopperDistributorBlock;
import alvivel.oxidized.block.CopperPotBlock;
import alvivel.oxidized.block.CopperReceiverBlock;
import alvivel.oxidized.block.ExposedCopperPotBlock;
import alvivel.oxidized.block.LodedFluxerBlock;
import alvivel.oxidized.block.NegativeLodedStoneBlock;
import alvivel.oxidized.block.OxidizedCopperPotBlock;
import alvivel.oxidized.block.WeatheredCopperPotBlock;

/**
 * Every block of the mod. AlvivelOxidizedModItems takes its block item ids from these handles, so
 * renaming one here renames its item too.
 */
public class AlvivelOxidizedModBlocks {
	/**
	 * Items reuse only the path of each block id, under their own register's namespace, so both
	 * namespace strings must agree for a block and its item to share a full id.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "alvivel_oxidized");
	public static final RegistryObject<Block> COPPER_POT = REGISTRY.register("copper_pot", () -> new CopperPotBlock());
	public static final RegistryObject<Block> EXPOSED_COPPER_POT = REGISTRY.register("exposed_copper_pot",
			() -> new ExposedCopperPotBlock());
	public static final RegistryObject<Block> WEATHERED_COPPER_POT = REGISTRY.register("weathered_copper_pot",
			() -> new WeatheredCopperPotBlock());
	public static final RegistryObject<Block> OXIDIZED_COPPER_POT = REGISTRY.register("oxidized_copper_pot",
			() -> new OxidizedCopperPotBlock());
	public static final RegistryObject<Block> COPPER_DISTRIBUTOR = REGISTRY.register("copper_distributor",
			() -> new CopperDistributorBlock());
	public static final RegistryObject<Block> COPPER_RECEIVER = REGISTRY.register("copper_receiver",
			() -> new CopperReceiverBlock());
	public static final RegistryObject<Block> NEGATIVE_LODED_STONE = REGISTRY.register("negative_loded_stone",
			() -> new NegativeLodedStoneBlock());
	public static final RegistryObject<Block> COPPER_CHIMES = REGISTRY.register("copper_chimes", () -> new CopperChimesBlock());
	public static final RegistryObject<Block> LODED_FLUXER = REGISTRY.register("loded_fluxer", () -> new LodedFluxerBlock());

}
