// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	private Entity owner;
	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
	public void m_5602_(Entity owner) { this.owner = owner; }
	public Entity m_19749_() { return owner; }
	/**
	 * Inaccuracy is ignored, so shots get none of Minecraft's random spread.
	 */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) { m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(velocity)); }
	public void m_37251_(Entity shooter, float xRot, float yRot, float z, float velocity, float inaccuracy) {
		double f = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
		double g = -Math.sin(Math.toRadians(xRot + z));
		double h = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
		m_6686_(f, g, h, velocity, inaccuracy);
		// Adds all of the shooter's motion; Minecraft drops its vertical part while the shooter
		// stands on the ground.
		m_20256_(m_20184_().m_82549_(shooter.m_20184_()));
	}
	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult e)
			m_5790_(e);
		else if (result instanceof BlockHitResult b)
			m_8060_(b);
	}
	protected void m_5790_(EntityHitResult result) {
	}
	protected void m_8060_(BlockHitResult result) {
	}
}
