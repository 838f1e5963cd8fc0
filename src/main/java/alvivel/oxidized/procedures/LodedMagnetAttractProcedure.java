/*
 * Runs the magnet item's per-call logic, keyed by a random_ID stored on the stack and a
 * charging_ID stored in the entity's persistent data. The first call on a stack only assigns its
 * ID. On later calls, if charging_ID is nonzero, equals this stack's ID and the ID of the m_21211_
 * stack, and that stack is LODED_MAGNET, one of two things happens. If the ID matches m_21206_,
 * nearby item entities are drawn in. If it matches m_21205_, the entity is moved relative to the
 * stored magnetism_X/Y/Z block. Otherwise the stored state may be cleared and players get
 * m_41524_.
 */
package alvivel.oxidized.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import alvivel.oxidized.configuration.OxidizedConfiguration;
import alvivel.oxidized.init.AlvivelOxidizedModItems;

public class LodedMagnetAttractProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double magnetism_distance = 0;
		double movement_multiplier = 0;
		double polarity = 0;
		if (!itemstack.m_41784_().m_128471_("assigned_data")) {
			// The ID mixes Math.random() with the m_216271_ value bounded by 1 and 9999, so two
			// stacks rarely share one. The assigned_data flag stops it from being regenerated on
			// later calls.
			itemstack.m_41784_().m_128347_("random_ID", (Math.random() + Mth.m_216271_(RandomSource.m_216327_(), 1, 9999)));
			itemstack.m_41784_().m_128379_("assigned_data", true);
		} else {
			// These three equalities tie the charge to this exact stack and to the m_21211_ stack.
			// The != 0 test stops a stack and an entity that both read 0 from counting as charged.
			if (entity.getPersistentData().m_128459_("charging_ID") == (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21211_() : ItemStack.f_41583_).m_41784_().m_128459_("random_ID") && entity.getPersistentData().m_128459_("charging_ID") == itemstack.m_41784_().m_128459_("random_ID") && entity.getPersistentData().m_128459_("charging_ID") != 0
					&& (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21211_() : ItemStack.f_41583_).m_41720_() == AlvivelOxidizedModItems.LODED_MAGNET.get()) {
				if (entity.getPersistentData().m_128459_("charging_ID") == (entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("random_ID")) {
					Vec3 center = new Vec3(x, y, z);
					// Candidates are gathered within 8 of (x, y, z) and sorted by m_20238_ against
					// the centre, but every item entity in the list gets the same treatment.
					List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).toList();
					for (Entity entityiterator : foundEntities) {
						if (entityiterator instanceof ItemEntity) {
							// The value is replaced, not added to: it is 0.35 of the offset to a
							// point 1.5 above (x, y, z). An item 4 east of x gets -1.4 on that
							// axis.
							entityiterator.m_20256_(new Vec3(0.35 * (x - entityiterator.m_20185_()), 0.35 * ((y + 1.5) - entityiterator.m_20186_()), 0.35 * (z - entityiterator.m_20189_())));
						}
					}
				} else if (entity.getPersistentData().m_128459_("charging_ID") == (entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("random_ID")) {
					// The stored coordinates must still hold a tagged block. If they do not,
					// nothing moves and the charge is kept.
					if ((world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("magnetism_X"), entity.getPersistentData().m_128459_("magnetism_Y"), entity.getPersistentData().m_128459_("magnetism_Z"))))
							.m_204336_(BlockTags.create(new ResourceLocation("forge:oxidized/magnetism_positive"))) || (world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("magnetism_X"), entity.getPersistentData().m_128459_("magnetism_Y"), entity.getPersistentData().m_128459_("magnetism_Z"))))
									.m_204336_(BlockTags.create(new ResourceLocation("forge:oxidized/magnetism_negative")))) {
						if (entity.getPersistentData().m_128471_("magnetism_bool")) {
							// This is the straight-line distance from the entity's
							// m_20185_/m_20186_/m_20189_ values to the stored X/Y/Z. Offsets of 3,
							// 4 and 0 give 5.
							magnetism_distance = Math.sqrt((entity.m_20185_() - entity.getPersistentData().m_128459_("magnetism_X")) * (entity.m_20185_() - entity.getPersistentData().m_128459_("magnetism_X")) + (entity.m_20186_() - entity.getPersistentData().m_128459_("magnetism_Y")) * (entity.m_20186_() - entity.getPersistentData().m_128459_("magnetism_Y"))
									+ (entity.m_20189_() - entity.getPersistentData().m_128459_("magnetism_Z")) * (entity.m_20189_() - entity.getPersistentData().m_128459_("magnetism_Z")));
							// A distance above LDS_MAGNETDISTANCE - 1 awards a server player every
							// criterion of alvivel_oxidized:magnetize_far that is not yet done.
							if (magnetism_distance > OxidizedConfiguration.LDS_MAGNETDISTANCE.get() - 1 && entity instanceof ServerPlayer _player) {
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alvivel_oxidized:magnetize_far"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
							// Beyond LDS_MAGNETDISTANCE + 2 the charge is ended through
							// EndMagnetismProcedure. Inside that range, magnetism_type "neg" gives
							// polarity 1 and any other value gives -1.
							if (OxidizedConfiguration.LDS_MAGNETDISTANCE.get() + 2 > magnetism_distance) {
								polarity = ("neg".equals((entity.getPersistentData().m_128461_("magnetism_type")))) ? 1 : -1;
								if (polarity == 1) {
									// For "neg", the added term is the offset divided by the
									// squared distance (floored at 0.1), so it fades with range. X
									// and Z are measured from the block centre (+0.5), and Y is
									// weighted by 1.25. With speed 1, distance 2 and an x offset
									// of 1.5, x gains 0.85 / 4 × 1.5 ≈ 0.32.
									movement_multiplier = 0.85 * OxidizedConfiguration.LDS_MAGNETISMSPEED.get();
									entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + (movement_multiplier / Math.max(magnetism_distance * magnetism_distance, 0.1)) * (entity.m_20185_() - (entity.getPersistentData().m_128459_("magnetism_X") + 0.5)) * polarity, entity.m_20184_().m_7098_() + (movement_multiplier / Math.max(magnetism_distance * magnetism_distance, 0.1)) * (entity.m_20186_() - entity.getPersistentData().m_128459_("magnetism_Y")) * 1.25, entity.m_20184_().m_7094_() + (movement_multiplier / Math.max(magnetism_distance * magnetism_distance, 0.1)) * (entity.m_20189_() - (entity.getPersistentData().m_128459_("magnetism_Z") + 0.5)) * polarity));
								} else if (polarity == -1) {
									// For other types the term is linear in the offset, with
									// factor 0.0175 × speed and sign -1 on every axis. It
									// subtracts part of the offset, so it draws the entity toward
									// the block and grows with distance.
									movement_multiplier = 0.0175 * OxidizedConfiguration.LDS_MAGNETISMSPEED.get();
									entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + movement_multiplier * (entity.m_20185_() - (entity.getPersistentData().m_128459_("magnetism_X") + 0.5)) * polarity, entity.m_20184_().m_7098_() + movement_multiplier * (entity.m_20186_() - entity.getPersistentData().m_128459_("magnetism_Y")) * -1, entity.m_20184_().m_7094_() + movement_multiplier * (entity.m_20189_() - (entity.getPersistentData().m_128459_("magnetism_Z") + 0.5)) * polarity));
								}
								// This is zeroed on each call that applies a push, not when the
								// charge ends.
								entity.f_19789_ = 0;
							} else {
								EndMagnetismProcedure.execute(entity);
							}
						}
					}
				}
			} else {
				// The stored charge is wiped only when the m_21211_ stack has no random_ID. Using
				// a different magnet leaves it intact.
				if (0 == (entity instanceof LivingEntity _livEnt24 ? _livEnt24.m_21211_() : ItemStack.f_41583_).m_41784_().m_128459_("random_ID")) {
					entity.getPersistentData().m_128347_("charging_ID", 0);
					entity.getPersistentData().m_128379_("magnetism_bool", false);
					entity.getPersistentData().m_128347_("magnetism_X", 0);
					entity.getPersistentData().m_128347_("magnetism_Y", 0);
					entity.getPersistentData().m_128347_("magnetism_Z", 0);
				}
				// This runs whenever the charge check fails, even if nothing was cleared.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(AlvivelOxidizedModItems.LODED_MAGNET.get(), 1);
			}
		}
	}
}
