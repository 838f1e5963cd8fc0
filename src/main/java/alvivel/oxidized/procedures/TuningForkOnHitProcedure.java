/*
 * Chains electric damage from a struck entity to nearby entities when the stack's data has
 * "charged" set. The first target takes damage. Then each of up to 12 passes spawns particles at
 * the current target, picks the closest eligible entity in a box 5 blocks around it, damages that
 * entity and makes it the current target. The current target plus seven predecessor slots keep
 * recent targets out of each search. A jump counter grants advancements at 3 and 11 jumps.
 */
package alvivel.oxidized.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import alvivel.oxidized.configuration.OxidizedConfiguration;

public class TuningForkOnHitProcedure {
	/**
	 * Returns at once if either entity is null, so the chain needs both a target and an attacker.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		boolean entity_found = false;
		double distance_amount = 0;
		double distance_calc = 0;
		double entity_count = 0;
		Entity ent_reading_obj = null;
		Entity prev_ent = null;
		Entity checked_ent = null;
		Entity prev_prev_entity = null;
		Entity prev_prev_prev_entity = null;
		Entity prev_prev_prev_prev_entity = null;
		Entity prev_prev_prev_prev_prev_entity = null;
		Entity sixth_prev_entity = null;
		Entity seventh_prev_entity = null;
		if (itemstack.m_41784_().m_128471_("charged")) {
			ent_reading_obj = entity;
			// The damage amount is the LGHT_CHAIN config value narrowed to float, and the damage
			// type is looked up by the alvivel_oxidized:electricity key through the level's
			// registry access.
			ent_reading_obj.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alvivel_oxidized:electricity")))), (float) ((double) OxidizedConfiguration.LGHT_CHAIN.get()));
			// Each pass makes at most one jump, so at most 13 entities are damaged, counting the
			// first.
			for (int index0 = 0; index0 < 12; index0++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175830_, (ent_reading_obj.m_20185_()), (ent_reading_obj.m_20186_() + 0.5), (ent_reading_obj.m_20189_()), 12, 0.3, 0.3, 0.3, 0.05);
				Vec3 entityPos = new Vec3(ent_reading_obj.m_20185_(), ent_reading_obj.m_20186_(), ent_reading_obj.m_20189_());
				// Candidates come from a box around the current target's position expanded by
				// m_82400_(5), with no filter, sorted by m_20238_ to that position.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(entityPos, entityPos).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(entityPos))).toList();
				for (Entity entityiterator : _entfound) {
					// An entity hit eight or more jumps before the current target can be picked
					// again, because only seven predecessors are remembered.
					if ((entityiterator != sourceentity) && (entityiterator != ent_reading_obj) && (entityiterator != prev_ent) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:oxidized/chain_ignore")))) && (entityiterator != prev_prev_entity) && (entityiterator != prev_prev_prev_entity) && (entityiterator != prev_prev_prev_prev_entity) && (entityiterator != prev_prev_prev_prev_prev_entity) && (entityiterator != sixth_prev_entity) && (entityiterator != seventh_prev_entity)) {
						// This is the straight-line distance between the two positions; e.g.
						// offsets of 3, 0 and 4 give 5.
						distance_calc = Math.sqrt(((ent_reading_obj.m_20185_() - entityiterator.m_20185_()) * (ent_reading_obj.m_20185_() - entityiterator.m_20185_()) + (ent_reading_obj.m_20186_() - entityiterator.m_20186_()) * (ent_reading_obj.m_20186_() - entityiterator.m_20186_()) + (ent_reading_obj.m_20189_() - entityiterator.m_20189_()) * (ent_reading_obj.m_20189_() - entityiterator.m_20189_())));
						// The first candidate of this search is always taken.
						if ((distance_calc < distance_amount) || !entity_found) {
							distance_amount = distance_calc;
							entity_found = true;
							checked_ent = entityiterator;
						}
					}
				}
				// With no eligible entity the chain ends here, skipping any later passes and
				// advancement checks.
				if (!entity_found) {
					return;
				}
				// This counts jumps, not entities: a count of 3 means four entities have been
				// damaged.
				entity_count += 1;
				// remember the recently hit entities so the chain does not jump back to them
				seventh_prev_entity = sixth_prev_entity;
				sixth_prev_entity = prev_prev_prev_prev_prev_entity;
				prev_prev_prev_prev_prev_entity = prev_prev_prev_prev_entity;
				prev_prev_prev_prev_entity = prev_prev_prev_entity;
				prev_prev_prev_entity = prev_prev_entity;
				prev_prev_entity = prev_ent;
				// prev_ent takes the old target before ent_reading_obj is replaced, which is why
				// these assignments run oldest-first so no slot is overwritten before it is
				// copied.
				prev_ent = ent_reading_obj;
				ent_reading_obj = checked_ent;
				// The new target takes the same electricity damage as the first one.
				ent_reading_obj.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alvivel_oxidized:electricity")))), (float) ((double) OxidizedConfiguration.LGHT_CHAIN.get()));
				entity_found = false;
				// Clears the last search's minimum; the next search takes its first candidate anyway.
				distance_amount = 0;
				// hit_four is handled at 3 jumps and hit_twelve at 11, when four and twelve
				// entities have been damaged; only a ServerPlayer attacker is processed.
				if (entity_count == 3) {
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alvivel_oxidized:hit_four"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// When m_8193_ is false, each name from m_8219_ is passed to m_135988_ for
						// this advancement.
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				} else if (entity_count == 11) {
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alvivel_oxidized:hit_twelve"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		}
	}
}
