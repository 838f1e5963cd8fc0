/*
 * Registers the server and client configuration specs with Forge while the mod is constructed, so
 * their values load from the named TOML files.
 */
package alvivel.oxidized.init;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;

import alvivel.oxidized.configuration.ClientConfiguration;
import alvivel.oxidized.configuration.OxidizedConfiguration;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "alvivel_oxidized")
public class AlvivelOxidizedModConfigs {
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// Defers both calls to run one after another on the main thread after the parallel
		// construct phase. The server spec is loaded per world, while the client spec exists only
		// on clients.
		event.enqueueWork(() -> {
			ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, OxidizedConfiguration.SPEC, "Oxidized-Server-Config.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfiguration.SPEC, "oxidized-client-config.toml");
		});
	}
}
