// Stand-in for the game's launcher and FML's loader: loads the mod from the classpath, starts a single-player world,
// and performs a player's clicks as the game would.
package net.minecraft.client.main;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.*;

public class Main {
	private static String modId;
	/**
	 * The args are ignored, whereas the game's own Main parses launch options from them and opens
	 * the client window.
	 */
	public static void main(String[] args) {
		MinecraftServer server = start();
		for (int i = 0; i < 20; i++)
			server.m_5705_(() -> true);
		System.out.println("Loaded mod " + modId + "; world ticked " + server.m_129921_() + " times");
		ForgeRegistry.BY_KEY.forEach((key, registry) -> {
			List<String> ids = new ArrayList<>();
			for (ResourceLocation id : registry.ids())
				if (id.m_135827_().equals(modId))
					ids.add(id.m_135815_());
			if (!ids.isEmpty())
				System.out.println("  " + key.m_135782_().m_135815_() + ": " + String.join(", ", ids));
		});
		CreativeModeTabs.REGISTRY.getValues().forEach(tab -> System.out.println("  tab " + CreativeModeTabs.REGISTRY.getKey(tab).m_135815_() + ": " + tab.items.stream().map(i -> ForgeRegistries.ITEMS.getKey(i.m_41720_()).m_135815_()).toList()));
		System.out.println("  configs in " + FMLPaths.CONFIGDIR.get().toAbsolutePath());
	}
	/** Loads the mod once, then makes a new world with one player; returns its server. */
	public static synchronized MinecraftServer start() {
		if (modId == null)
			load();
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.CLIENT, FMLPaths.CONFIGDIR.get());
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.SERVER, FMLPaths.CONFIGDIR.get());
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		Minecraft mc = new Minecraft(level.clientView());
		mc.f_91074_ = new LocalPlayer(mc.f_91073_);
		mc.f_91073_.m_7967_(mc.f_91074_);
		ServerPlayer player = new ServerPlayer(server, level);
		server.m_6846_().m_11314_().add(player);
		level.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return server;
	}
	private static void load() {
		Stream.of(Blocks.f_50016_, Items.f_41852_, SoundEvents.f_11677_, ParticleTypes.f_123769_, EntityType.f_20461_, CreativeModeTabs.f_256788_).count();
		try {
			Path root = Path.of(Main.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			Class<?> modClass = null;
			List<Path> files;
			try (Stream<Path> walk = Files.walk(root)) { files = walk.filter(p -> p.toString().endsWith(".class")).sorted().toList(); }
			for (Path file : files) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				Class<?> c = Class.forName(name, false, Main.class.getClassLoader());
				if (c.isAnnotationPresent(Mod.class)) {
					modClass = c;
					modId = c.getAnnotation(Mod.class).value();
				}
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub != null && List.of(sub.value()).contains(Dist.CLIENT))
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			if (modClass == null)
				throw new IllegalStateException("No @Mod class under " + root);
			modClass.getDeclaredConstructor().newInstance();
			post(modBus, new FMLConstructModEvent());
			RegisterEvent.fireAll(modBus);
			modBus.post(new RegisterCapabilitiesEvent());
			post(modBus, new FMLCommonSetupEvent());
			post(modBus, new FMLClientSetupEvent());
			modBus.post(new RegisterParticleProvidersEvent());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			for (var key : CreativeModeTabs.KEYS)
				modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.REGISTRY.getValue(key.m_135782_()), key));
		} catch (Exception e) { throw new IllegalStateException("Could not load the mod", e); }
	}
	private static void post(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.work.forEach(Runnable::run);
	}
	/** A right-click on a block: the block's use, else the held item's use on that face. */
	public static InteractionResult useItemOn(Player player, BlockPos pos, InteractionHand hand) {
		Level level = player.m_9236_();
		// The hit is always on the top face at the block's centre, whereas the game takes the face
		// and point from where the player looks.
		BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
		// Only the used hand is checked before a crouching player skips the block's use, while
		// vanilla skips it if either hand holds an item. Forge also posts a right-click-block
		// event first, which this never does.
		InteractionResult result = player.m_6144_() && !player.m_21120_(hand).m_41619_() ? InteractionResult.PASS : level.m_8055_(pos).m_60664_(level, player, hand, hit);
		return result != InteractionResult.PASS ? result : player.m_21120_(hand).m_41720_().m_6225_(new UseOnContext(player, hand, hit));
	}
	/** A right-click in the air with the item in that hand, unless it is cooling down. */
	public static InteractionResultHolder<ItemStack> useItem(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResultHolder.m_19098_(stack);
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(player.m_9236_(), player, hand);
		if (result.m_19095_() != stack)
			player.m_21008_(hand, result.m_19095_());
		return result;
	}
	/** A player's melee hit: the target is hurt, then the held item's hurtEnemy runs. */
	public static boolean attack(Player player, Entity target) {
		DamageSource source = new DamageSource(player.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("player"))));
		// Damage is always 1 here, whereas a real player's attack takes it from attributes,
		// enchantments and critical hits.
		boolean hurt = target.m_6469_(source, 1);
		if (hurt && target instanceof LivingEntity living)
			player.m_21205_().m_41720_().m_7579_(player.m_21205_(), living, player);
		return hurt;
	}
}
