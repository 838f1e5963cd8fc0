// Stand-in for Minecraft's ThrowableProjectile: flies with gravity and drag until its path meets an entity or a solid block.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20299_(1).f_82480_ - 0.1, shooter.m_20189_());
		m_5602_(shooter);
	}
	protected float m_7139_() { return 0.03F; }
	public void m_8119_() {
		Vec3 from = m_20182_(), motion = m_20184_();
		HitResult hit = null;
		// Samples 16 points along this tick's motion and stops at an entity within 0.3 or a block
		// with a non-empty collision shape; Minecraft ray-casts through blocks and sweeps entity
		// boxes instead.
		for (int i = 1; i <= 16 && hit == null; i++) {
			Vec3 at = from.m_82549_(motion.m_82490_(i / 16.0)), before = from.m_82549_(motion.m_82490_((i - 1) / 16.0));
			for (Entity e : m_9236_().m_6443_(Entity.class, new net.minecraft.world.phys.AABB(at, at).m_82400_(0.3), e -> e != this && e != m_19749_()))
				hit = new EntityHitResult(e);
			BlockPos pos = BlockPos.m_274446_(at);
			if (hit == null && !m_9236_().m_8055_(pos).m_60812_(m_9236_(), pos).m_83281_()) {
				BlockPos prev = BlockPos.m_274446_(before);
				Direction face = Direction.m_122366_(prev.m_123341_() - pos.m_123341_(), prev.m_123342_() - pos.m_123342_() + 0.001, prev.m_123343_() - pos.m_123343_());
				hit = new BlockHitResult(before, face, pos, false);
			}
		}
		if (hit != null)
			m_6532_(hit);
		m_20219_(from.m_82549_(motion));
		m_20256_(motion.m_82490_(0.99).m_82520_(0, -m_7139_(), 0));
	}
}
