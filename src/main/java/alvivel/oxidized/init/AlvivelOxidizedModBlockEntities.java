/*
 * Registers one block entity type for each copper pot variant and one each for the distributor and
 * receiver, pairing each block entity constructor with its block. All entries go through the
 * private register helper into one deferred register under the alvivel_oxidized namespace. Forge
 * builds each type lazily when it fires the block entity registry event.
 */
package alvivel.oxidized.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import alvivel.oxidized.block.entity.CopperDistributorBlockEntity;
import alvivel.oxidized.block.entity.CopperPotBlockEntity;
import alvivel.oxidized.block.entity.CopperReceiverBlockEntity;
import alvivel.oxidized.block.entity.ExposedCopperPotBlockEntity;
import alvivel.oxidized.block.entity.OxidizedCopperPotBlockEntity;
import alvivel.oxidized.block.entity.WeatheredCopperPotBlockEntity;

/**
 * Block entity types, each bound to one block from AlvivelOxidizedModBlocks under the same registry
 * name.
 */
public class AlvivelOxidizedModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(
			ForgeRegistries.BLOCK_ENTITY_TYPES, "alvivel_oxidized");
	public static final RegistryObject<BlockEntityType<?>> COPPER_POT = register("copper_pot",
			AlvivelOxidizedModBlocks.COPPER_POT, CopperPotBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> EXPOSED_COPPER_POT = register("exposed_copper_pot",
			AlvivelOxidizedModBlocks.EXPOSED_COPPER_POT, ExposedCopperPotBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> WEATHERED_COPPER_POT = register("weathered_copper_pot",
			AlvivelOxidizedModBlocks.WEATHERED_COPPER_POT, WeatheredCopperPotBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> OXIDIZED_COPPER_POT = register("oxidized_copper_pot",
			AlvivelOxidizedModBlocks.OXIDIZED_COPPER_POT, OxidizedCopperPotBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COPPER_DISTRIBUTOR = register("copper_distributor",
			AlvivelOxidizedModBlocks.COPPER_DISTRIBUTOR, CopperDistributorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COPPER_RECEIVER = register("copper_receiver",
			AlvivelOxidizedModBlocks.COPPER_RECEIVER, CopperReceiverBlockEntity::new);

	/**
	 * Reads block.get() inside the supplier rather than when the field is initialised, because
	 * blocks exist only after their own registry event, which Forge fires before the block entity
	 * one; resolving it eagerly would throw. Each type lists only that single block.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block,
			BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
