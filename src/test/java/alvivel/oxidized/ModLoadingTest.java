/*
 * Checks what loading the mod leaves behind: registry entries, a renderer and an item property,
 * creative tab contents, the written config files and the propulsion enchantment's rules.
 * Main.start loads the mod only on its first call in the JVM, so all tests here share one set of
 * registrations. Configs, by contrast, are reloaded on every call to Main.start.
 */
package alvivel.oxidized;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import alvivel.oxidized.configuration.OxidizedConfiguration;
import alvivel.oxidized.init.AlvivelOxidizedModEnchantments;
import alvivel.oxidized.init.AlvivelOxidizedModEntities;
import alvivel.oxidized.init.AlvivelOxidizedModItems;

class ModLoadingTest {
	static boolean has(IForgeRegistry<?> registry, String id) {
		return registry.containsKey(new ResourceLocation("alvivel_oxidized", id));
	}

	@Test
	void theModRegistersItsContentAndClientBindings() {
		Main.start();
		// Counts items whose key has alvivel_oxidized as m_135827_, the same check Main.main uses
		// to list the mod's ids, so adding or removing an item changes the 15.
		assertEquals(15, ForgeRegistries.ITEMS.getValues().stream().filter(i -> ForgeRegistries.ITEMS.getKey(i).m_135827_().equals("alvivel_oxidized")).count());
		assertTrue(has(ForgeRegistries.BLOCKS, "loded_fluxer") && has(ForgeRegistries.BLOCK_ENTITY_TYPES, "copper_receiver") && has(ForgeRegistries.SOUND_EVENTS, "block.fluxer.switches") && has(ForgeRegistries.MENU_TYPES, "receiver_old_gui")
				&& has(ForgeRegistries.PARTICLE_TYPES, "magnetism_negative") && has(ForgeRegistries.ENCHANTMENTS, "propulsion") && has(ForgeRegistries.ENTITY_TYPES, "bottle_of_lightning"));
		assertNotNull(ItemProperties.m_117829_(AlvivelOxidizedModItems.TUNING_FORK.get(), new ResourceLocation("alvivel_oxidized:tuning_fork_charging")));
		assertInstanceOf(ThrownItemRenderer.class, EntityRenderers.RENDERERS.get(AlvivelOxidizedModEntities.BOTTLE_OF_LIGHTNING.get()));
	}

	@Test
	void eachItemGoesIntoTheVanillaTabItNamesOnly() {
		Main.start();
		for (Item item : new Item[] { AlvivelOxidizedModItems.COPPER_CHIMES.get(), AlvivelOxidizedModItems.LODED_FLUXER.get(), AlvivelOxidizedModItems.LODED_BOOTS.get(), AlvivelOxidizedModItems.LODESTONE_ALLOY.get(), AlvivelOxidizedModItems.TUNING_FORK.get() })
			assertEquals(1, CreativeModeTabs.REGISTRY.getValues().stream().mapToLong(tab -> tab.items.stream().filter(s -> s.m_41720_() == item).count()).sum());
		// Index 1 means exactly one entry comes before COPPER_RECEIVER in redstone_blocks, so the
		// order in which entries join that tab matters.
		assertSame(AlvivelOxidizedModItems.COPPER_RECEIVER.get(), CreativeModeTabs.REGISTRY.getValue(new ResourceLocation("redstone_blocks")).items.get(1).m_41720_());
	}

	@Test
	void configFilesAreWrittenAndEditedValuesReadBack() throws Exception {
		Main.start();
		Path server = FMLPaths.CONFIGDIR.get().resolve("Oxidized-Server-Config.toml");
		String text = Files.readString(server);
		// The expected text includes the comment line, a newline and a tab before the key, so the
		// test also pins down the file's layout.
		assertTrue(text.contains("[Lightning]") && text.contains("#The damage the chimes deal to entities in proximity\n\t\"Chimes Damage\" = 3.0"), text);
		assertTrue(Files.readString(server.resolveSibling("oxidized-client-config.toml")).contains("\"Particle Beauty\" = true"));
		// If the default line is not found, replace changes nothing and the 5.0 assertion fails;
		// the second Main.start rereads the edited file.
		Files.writeString(server, text.replace("\"Distributor Distance\" = 16.0", "\"Distributor Distance\" = 5.0"));
		try {
			Main.start();
			assertEquals(5.0, OxidizedConfiguration.CPR_LENGTH.get());
		} finally {
			// Deleted even when an assertion fails, so the edited file never stays in the config
			// directory for later tests.
			Files.delete(server);
		}
	}

	@Test
	void propulsionGoesOnTheBugleOnly() {
		Main.start();
		var propulsion = AlvivelOxidizedModEnchantments.PROPULSION.get();
		assertEquals(3, propulsion.m_6586_());
		assertTrue(propulsion.canApplyAtEnchantingTable(new ItemStack(AlvivelOxidizedModItems.COPPER_BUGLE.get())));
		assertFalse(propulsion.canApplyAtEnchantingTable(new ItemStack(AlvivelOxidizedModItems.TUNING_FORK.get())));
		assertFalse(propulsion.isAllowedOnBooks());
	}
}
