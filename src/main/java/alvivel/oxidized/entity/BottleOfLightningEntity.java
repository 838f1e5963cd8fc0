/*
 * Thrown lightning bottle. When it hits something on the server, it plays the shatter sound,
 * spawns a lightning bolt at the hit and removes itself. LightningInABottleItem creates it with a
 * thrower, and the other constructor serves the registered entity type.
 */
package alvivel.oxidized.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import alvivel.oxidized.init.AlvivelOxidizedModItems;

public class BottleOfLightningEntity extends ThrowableItemProjectile {
	public BottleOfLightningEntity(EntityType<? extends BottleOfLightningEntity> type, Level world) {
		super(type, world);
	}

	public BottleOfLightningEntity(EntityType<? extends BottleOfLightningEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected Item m_7881_() {
		return AlvivelOxidizedModItems.LIGHTNING_IN_A_BOTTLE.get();
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		Level world = this.m_9236_();
		// The sound, the bolt and the removal all happen only when the world is not client-side.
		if (!world.m_5776_()) {
			world.m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alvivel_oxidized:item.bottle.shatter")), SoundSource.NEUTRAL, 1, 1);
			LightningBolt bolt = EntityType.f_20465_.m_20615_(world);
			// If creating the bolt yields null, only the sound plays and the bottle is still
			// removed. An entity hit places the bolt at the hit location itself.
			if (bolt != null) {
				// A bolt stands on top of the block it strikes.
				bolt.m_20219_(result instanceof BlockHitResult _blockHit ? Vec3.m_82539_(_blockHit.m_82425_().m_7494_()) : result.m_82450_());
				world.m_7967_(bolt);
			}
			this.m_146870_();
		}
	}
}
