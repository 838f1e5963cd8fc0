/*
 * Reacts once to each lightning bolt that joins a server level. Tuning forks held in either hand
 * by living entities, or lying as item entities, within 3 blocks get a charged flag. The block
 * below the bolt is then changed: copper chimes get charge state 1. Otherwise, when LGHT_WEIRD is
 * on, Blocks.f_50729_ and the negative loded stone swap into each other.
 */
package alvivel.oxidized.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import alvivel.oxidized.configuration.OxidizedConfiguration;
import alvivel.oxidized.init.AlvivelOxidizedModBlocks;
import alvivel.oxidized.init.AlvivelOxidizedModItems;

@Mod.EventBusSubscriber
public class LightningStrikeProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		execute(event.getLevel(), event.getEntity());
	}

	/**
	 * A bolt stands on top of the block it strikes, so the struck block is the one below it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Every entity that joins any level passes through here, so anything that is not a bolt,
		// and any client level, returns at once.
		if (!(entity instanceof LightningBolt) || !(world instanceof ServerLevel))
			return;
		Vec3 center = entity.m_20182_();
		// A box of 3 on each axis around the bolt: with a bolt at x=1, a fork at x=2 is inside and
		// one at x=9 is not.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(center, center).m_82400_(3), e -> true)) {
			if (entityiterator instanceof LivingEntity _livEnt) {
				// Both hands are checked, so a fork in either hand gets charged.
				charge(_livEnt.m_21205_());
				charge(_livEnt.m_21206_());
			} else if (entityiterator instanceof ItemEntity _itemEnt) {
				// The item entity's own stack is changed in place.
				charge(_itemEnt.m_32055_());
			}
		}
		// Rounds the bolt's position down and steps one block lower, so a bolt at (5.5,1,5.5) acts
		// on the block at (5,0,5).
		BlockPos pos = BlockPos.m_274446_(center).m_7495_();
		BlockState state = world.m_8055_(pos);
		Block negative = AlvivelOxidizedModBlocks.NEGATIVE_LODED_STONE.get();
		// Chimes are handled before the config check, so they charge even when LGHT_WEIRD is off.
		if (state.m_60734_() == AlvivelOxidizedModBlocks.COPPER_CHIMES.get()) {
			if (state.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp)
				world.m_7731_(pos, state.m_61124_(_integerProp, 1), 3);
		} else if (OxidizedConfiguration.LGHT_WEIRD.get()) {
			// The two branches mirror each other, so repeated strikes flip the block back and
			// forth.
			if (state.m_60734_() == Blocks.f_50729_)
				world.m_7731_(pos, negative.m_49966_(), 3);
			else if (state.m_60734_() == negative)
				world.m_7731_(pos, Blocks.f_50729_.m_49966_(), 3);
		}
	}

	/**
	 * Only the tuning fork item is touched; it gets a "charged" flag set to true in its tag data.
	 */
	private static void charge(ItemStack itemstack) {
		if (itemstack.m_41720_() == AlvivelOxidizedModItems.TUNING_FORK.get())
			itemstack.m_41784_().m_128379_("charged", true);
	}
}
