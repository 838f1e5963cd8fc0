/*
 * Registers the items, pairing a BlockItem with each block from AlvivelOxidizedModBlocks and
 * adding standalone items such as the bugle, magnet, boots and tuning fork. On client setup it
 * also attaches three model-override properties whose float values come from procedure classes, so
 * item models can switch appearance as those values change. The deferred register is used on both
 * sides, and only the event listener depends on the client.
 */
package alvivel.oxidized.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import alvivel.oxidized.item.CopperBugleItem;
import alvivel.oxidized.item.LightningInABottleItem;
import alvivel.oxidized.item.LodedItem;
import alvivel.oxidized.item.LodedMagnetItem;
import alvivel.oxidized.item.LodestoneAlloyItem;
import alvivel.oxidized.item.TuningForkItem;
import alvivel.oxidized.procedures.CopperBuglePropertyValueProviderProcedure;
import alvivel.oxidized.procedures.IsElChargeProcedure;
import alvivel.oxidized.procedures.MagnetitemStateProcedure;

/**
 * Dist.CLIENT limits only which side subscribes clientLoad; the static fields still initialise on
 * a dedicated server once REGISTRY is referenced.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlvivelOxidizedModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "alvivel_oxidized");
	public static final RegistryObject<Item> COPPER_POT = block(AlvivelOxidizedModBlocks.COPPER_POT);
	public static final RegistryObject<Item> EXPOSED_COPPER_POT = block(AlvivelOxidizedModBlocks.EXPOSED_COPPER_POT);
	public static final RegistryObject<Item> WEATHERED_COPPER_POT = block(AlvivelOxidizedModBlocks.WEATHERED_COPPER_POT);
	public static final RegistryObject<Item> OXIDIZED_COPPER_POT = block(AlvivelOxidizedModBlocks.OXIDIZED_COPPER_POT);
	public static final RegistryObject<Item> COPPER_BUGLE = REGISTRY.register("copper_bugle", () -> new CopperBugleItem());
	public static final RegistryObject<Item> COPPER_DISTRIBUTOR = block(AlvivelOxidizedModBlocks.COPPER_DISTRIBUTOR);
	public static final RegistryObject<Item> COPPER_RECEIVER = block(AlvivelOxidizedModBlocks.COPPER_RECEIVER);
	public static final RegistryObject<Item> LODESTONE_ALLOY = REGISTRY.register("lodestone_alloy", () -> new LodestoneAlloyItem());
	public static final RegistryObject<Item> LODED_MAGNET = REGISTRY.register("loded_magnet", () -> new LodedMagnetItem());
	public static final RegistryObject<Item> NEGATIVE_LODED_STONE = block(AlvivelOxidizedModBlocks.NEGATIVE_LODED_STONE);
	public static final RegistryObject<Item> LODED_BOOTS = REGISTRY.register("loded_boots", () -> new LodedItem.Boots());
	public static final RegistryObject<Item> LIGHTNING_IN_A_BOTTLE = REGISTRY.register("lightning_in_a_bottle",
			() -> new LightningInABottleItem());
	public static final RegistryObject<Item> TUNING_FORK = REGISTRY.register("tuning_fork", () -> new TuningForkItem());
	public static final RegistryObject<Item> COPPER_CHIMES = block(AlvivelOxidizedModBlocks.COPPER_CHIMES);
	public static final RegistryObject<Item> LODED_FLUXER = block(AlvivelOxidizedModBlocks.LODED_FLUXER);

	/**
	 * Takes the item name from the block handle's id, which is known before registration, while
	 * block.get() waits inside the supplier until blocks exist. Each block item gets default
	 * properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// ItemProperties is a plain map that is not meant to be written during the parallel setup
		// phase, so the registration is queued onto the main thread.
		event.enqueueWork(() -> {
			// The lambda runs each time the stack is rendered. entity is null when there is no
			// living holder, as in an item frame or on the ground, and it is passed through
			// unchanged.
			ItemProperties.register(COPPER_BUGLE.get(), new ResourceLocation("alvivel_oxidized:copper_bugle_usage"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> {
						return (float) CopperBuglePropertyValueProviderProcedure.execute(entity);
					});
			// Unlike the bugle property, the magnet's value also depends on the stack itself.
			ItemProperties.register(LODED_MAGNET.get(), new ResourceLocation("alvivel_oxidized:loded_magnet_charging"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> {
						return (float) MagnetitemStateProcedure.execute(entity, itemStackToRender);
					});
			// The tuning fork's value depends only on the stack, so it renders the same whether
			// held or dropped.
			ItemProperties.register(TUNING_FORK.get(), new ResourceLocation("alvivel_oxidized:tuning_fork_charging"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> {
						return (float) IsElChargeProcedure.execute(itemStackToRender);
					});
		});
	}
}
