/*
 * Tests lightning effects on a server started fresh before each test. strike() spawns a bolt,
 * fork() makes a tuning fork, played() searches the sounds the level recorded, and damage() builds
 * a source from a damage type id. The cases cover fork charging within 3 blocks, chain damage from
 * a charged fork, charging chimes, flipping Blocks.f_50729_ both ways, the LGHT_WEIRD switch
 * turned off through a config file, the thrown lightning bottle and resistance scaling.
 */
package alvivel.oxidized;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import alvivel.oxidized.block.CopperChimesBlock;
import alvivel.oxidized.entity.BottleOfLightningEntity;
import alvivel.oxidized.init.AlvivelOxidizedModBlocks;
import alvivel.oxidized.init.AlvivelOxidizedModItems;
import alvivel.oxidized.init.AlvivelOxidizedModSounds;

class LightningTest {
	/**
	 * A bolt at (5.5,1,5.5) treats this position as the block below it.
	 */
	static final BlockPos POS = new BlockPos(5, 0, 5);
	MinecraftServer server;
	ServerLevel level;
	ServerPlayer player;

	@BeforeEach
	void start() {
		server = Main.start();
		level = server.m_129783_();
		player = server.m_6846_().m_11314_().get(0);
	}

	void strike(double x, double y, double z) {
		LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
		// Adding the bolt fires the join event that LightningStrikeProcedure handles, so its
		// effects are in place as soon as strike returns.
		bolt.m_6027_(x, y, z);
		level.m_7967_(bolt);
	}

	ItemStack fork() {
		return new ItemStack(AlvivelOxidizedModItems.TUNING_FORK.get());
	}

	boolean played(SoundEvent sound) {
		return level.sounds.stream().anyMatch(s -> s.sound() == sound);
	}

	DamageSource damage(String type) {
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(type))));
	}

	@Test
	void forksNearTheStrikeBecomeCharged() {
		ItemStack held = fork();
		player.m_8061_(EquipmentSlot.OFFHAND, held);
		ItemEntity near = new ItemEntity(level, 2, 0, 0, fork()), far = new ItemEntity(level, 9, 0, 0, fork());
		level.m_7967_(near);
		level.m_7967_(far);
		strike(1, 0, 0);
		// The offhand fork reports 1 through the tuning_fork_charging item property.
		assertEquals(1, ItemProperties.m_117829_(held.m_41720_(), new ResourceLocation("alvivel_oxidized:tuning_fork_charging")).m_141951_(held, null, player, 0));
		assertTrue(near.m_32055_().m_41784_().m_128471_("charged"));
		// The far fork is 8 blocks from the bolt at x=1, outside the 3-block box.
		assertFalse(far.m_32055_().m_41784_().m_128471_("charged"));
	}

	Pig[] hitFirstOfFivePigs(boolean charged) {
		Pig[] pigs = new Pig[5];
		for (int i = 0; i < 5; i++) {
			pigs[i] = new Pig(EntityType.f_20510_, level);
			// The pigs stand 2 apart at x=3, 5, 7, 9 and 11.
			pigs[i].m_6034_(3 + 2 * i, 0, 0);
			level.m_7967_(pigs[i]);
		}
		player.m_8061_(EquipmentSlot.MAINHAND, fork());
		if (charged)
			strike(0, 0, 0);
		Main.attack(player, pigs[0]);
		return pigs;
	}

	@Test
	void chargedForkHitsChainElectricity() {
		Pig[] pigs = hitFirstOfFivePigs(true);
		// The first pig loses 4, the plain hit plus 3 of electricity; the other four lose 3 each,
		// and the player's progress on alvivel_oxidized:hit_four must be done.
		assertEquals(16, pigs[0].m_21223_());
		for (int i = 1; i < 5; i++)
			assertEquals(17, pigs[i].m_21223_());
		assertTrue(player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("alvivel_oxidized:hit_four"))).m_8193_());
	}

	@Test
	void unchargedForkOnlyHits() {
		Pig[] pigs = hitFirstOfFivePigs(false);
		// Without a charge only the first pig takes 1, and the next one stays at 20.
		assertEquals(19, pigs[0].m_21223_());
		assertEquals(20, pigs[1].m_21223_());
	}

	@Test
	void struckChimesBecomeCharged() {
		level.m_7731_(POS, AlvivelOxidizedModBlocks.COPPER_CHIMES.get().m_49966_(), 3);
		strike(5.5, 1, 5.5);
		assertEquals(1, level.m_8055_(POS).m_61143_(CopperChimesBlock.BLOCKSTATE));
	}

	@Test
	void struckLodestonesFlipBothWays() {
		level.m_7731_(POS, Blocks.f_50729_.m_49966_(), 3);
		strike(5.5, 1, 5.5);
		assertSame(AlvivelOxidizedModBlocks.NEGATIVE_LODED_STONE.get(), level.m_8055_(POS).m_60734_());
		strike(5.5, 1, 5.5);
		assertSame(Blocks.f_50729_, level.m_8055_(POS).m_60734_());
	}

	@Test
	void noFlipWithoutLightningWeirdness() throws Exception {
		// Writes the server config with weirdness off and restarts inside the body so the file is
		// read; the struck block must then stay unchanged.
		ConfigFiles.with("Oxidized-Server-Config.toml", "[Lightning]\n\"Lightning Weirdness\" = false\n", () -> {
			start();
			level.m_7731_(POS, Blocks.f_50729_.m_49966_(), 3);
			strike(5.5, 1, 5.5);
			assertSame(Blocks.f_50729_, level.m_8055_(POS).m_60734_());
		});
	}

	@Test
	void thrownBottleShattersIntoLightningOnTheBlockItHits() {
		// Thrown straight down; within 10 ticks the bottle shatters and its bolt flips the block
		// at (0,-3,0).
		BlockPos below = new BlockPos(0, -3, 0);
		level.m_7731_(below, Blocks.f_50729_.m_49966_(), 3);
		ItemStack bottles = new ItemStack(AlvivelOxidizedModItems.LIGHTNING_IN_A_BOTTLE.get(), 2);
		player.m_8061_(EquipmentSlot.MAINHAND, bottles);
		player.m_146926_(90);
		Main.useItem(player, InteractionHand.MAIN_HAND);
		// Throwing uses one of the two bottles.
		assertEquals(1, bottles.m_41613_());
		assertTrue(played(AlvivelOxidizedModSounds.ITEM_BOTTLE_THROW.get()));
		assertTrue(level.entities.stream().anyMatch(e -> e instanceof BottleOfLightningEntity));
		for (int i = 0; i < 10; i++)
			server.m_5705_(() -> true);
		assertTrue(played(AlvivelOxidizedModSounds.ITEM_BOTTLE_SHATTER.get()));
		assertTrue(level.entities.stream().noneMatch(e -> e instanceof BottleOfLightningEntity));
		assertSame(AlvivelOxidizedModBlocks.NEGATIVE_LODED_STONE.get(), level.m_8055_(below).m_60734_());
	}

	@Test
	void electricResistantDamageIsScaled() {
		// 4 damage of oxidized_test:shock costs only 2 health (20 to 18), while 4 of player damage
		// costs the full 4 (18 to 14).
		player.m_6469_(damage("oxidized_test:shock"), 4);
		assertEquals(18, player.m_21223_());
		player.m_6469_(damage("player"), 4);
		assertEquals(14, player.m_21223_());
	}
}
