/*
 * Pushes or pulls nearby entities when the block's integer "blockstate" property is above 1. The
 * block's direction is read from the world, and a cubic box is placed in front of it. Every entity
 * in the box that is an item entity, has a type tagged forge:oxidized/magnetic, or is a player
 * with the LODED_BOOTS item on the feet gets a velocity change toward or away from the block
 * centre. Each call applies one push, so the call must repeat to keep the effect going.
 */
package alvivel.oxidized.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import alvivel.oxidized.configuration.OxidizedConfiguration;
import alvivel.oxidized.init.AlvivelOxidizedModItems;

public class FluxerTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		Direction direction_for_checks = Direction.NORTH;
		ItemStack affected_item = ItemStack.f_41583_;
		double hitbox_length = 0;
		double strength = 0;
		double distance = 0;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double polarity = 0;
		// A value of 1 or less, or a missing property (read as -1), leaves every entity untouched.
		if (((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip1
				? blockstate.m_61143_(_getip1)
				: -1)) > 1) {
			strength = 0.125;
			// Direction is resolved in this order: a "facing" property holding a Direction, then
			// either of two axis properties taken in its positive direction, otherwise NORTH.
			direction_for_checks = new Object() {
				public Direction getDirection(BlockPos pos) {
					BlockState _bs = world.m_8055_(pos);
					Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
						return _dir;
					else if (_bs.m_61138_(BlockStateProperties.f_61365_))
						return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
					else if (_bs.m_61138_(BlockStateProperties.f_61364_))
						return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
					return Direction.NORTH;
				}
			}.getDirection(BlockPos.m_274561_(x, y, z));
			affected_item = new ItemStack(AlvivelOxidizedModItems.LODED_BOOTS.get());
			hitbox_length = (OxidizedConfiguration.LDS_FLUXER_DISTANCE.get());
			{
				// The box centre sits half the box length plus one block out along the direction.
				// With hitbox_length 6 and an x step of 1, the centre is at x + 3 + 1 = x + 4. The
				// box grows by 3.5 each way, spanning x + 0.5 to x + 7.5.
				Vec3 _center = new Vec3(
						x + (direction_for_checks.m_122429_()) * (hitbox_length / 2.0) + direction_for_checks.m_122429_(),
						y + (direction_for_checks.m_122430_()) * (hitbox_length / 2.0) + direction_for_checks.m_122430_(),
						z + (direction_for_checks.m_122431_()) * (hitbox_length / 2.0) + direction_for_checks.m_122431_());
				// Entities are sorted by distance to the box centre. Each push depends only on its
				// own entity, so the order does not change the outcome.
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center).m_82400_((hitbox_length + 1) / 2), e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof ItemEntity || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
							new ResourceLocation("forge:oxidized/magnetic")))) {
						// Polarity is +1 for state 2 and -1 for any higher value. Because dx, dy
						// and dz point from the entity to the block centre, 2 pulls entities in
						// and higher values push them out.
						polarity = ((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip16
								? blockstate.m_61143_(_getip16)
								: -1)) == 2 ? 1 : -1;
						dx = x + 0.5 - entityiterator.m_20185_();
						dy = y + 0.5 - entityiterator.m_20186_();
						dz = z + 0.5 - entityiterator.m_20189_();
						distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
						// This guards the division by distance, so an entity at the block centre is
						// left alone. Otherwise 0.125 is added to its velocity along the unit
						// direction each call.
						if (distance > 0.001) {
							entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (dx / distance) * strength * polarity,
									entityiterator.m_20184_().m_7098_() + (dy / distance) * strength * polarity,
									entityiterator.m_20184_().m_7094_() + (dz / distance) * strength * polarity));
							// The effect, lasting 5 ticks at amplifier 1, is added only when the
							// entity's level is not client-side.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1));
						}
						// Skipping ahead stops an entity that passed the first test from being
						// pushed a second time below.
						continue;
					}
					if (entityiterator instanceof Player && (((entityiterator instanceof LivingEntity _entGetArmor
							? _entGetArmor.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_)).m_41720_() == affected_item.m_41720_())) {
						polarity = ((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip36
								? blockstate.m_61143_(_getip36)
								: -1)) == 2 ? 1 : -1;
						dx = x + 0.5 - entityiterator.m_20185_();
						dy = y + 0.5 - entityiterator.m_20186_();
						dz = z + 0.5 - entityiterator.m_20189_();
						distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
						// For an entity 2 blocks straight above the centre with polarity 1, dy
						// divided by distance is -1, so its vertical velocity drops by 0.125.
						if (distance > 0.001) {
							entityiterator.m_20256_(new Vec3(
									entityiterator.m_20184_().m_7096_() + (dx / distance) * strength * polarity,
									entityiterator.m_20184_().m_7098_() + (dy / distance) * strength * polarity,
									entityiterator.m_20184_().m_7094_() + (dz / distance) * strength * polarity));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1));
						}
					}
				}
			}
		}
	}
}
