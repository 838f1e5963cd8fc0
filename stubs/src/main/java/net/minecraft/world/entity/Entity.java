// Stand-in for Minecraft's Entity: position, motion, rotation, persistent data and attached capabilities; no physics.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private final EntityType<?> type;
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private Level level;
	private Vec3 position = Vec3.f_82478_, deltaMovement = Vec3.f_82478_;
	private float xRot, yRot;
	private boolean removed, shiftKeyDown;
	public float f_19789_;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
	}
	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public CompoundTag getPersistentData() { return persistentData; }
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
	public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }
	public void m_20219_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
	public final Vec3 m_20182_() { return position; }
	public final double m_20185_() { return position.f_82479_; }
	public final double m_20186_() { return position.f_82480_; }
	public final double m_20189_() { return position.f_82481_; }
	public BlockPos m_20183_() { return BlockPos.m_274446_(position); }
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { deltaMovement = motion; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	protected float eyeHeight() { return type.height * 0.85F; }
	/**
	 * Ignores partialTick and uses the current position, unlike Minecraft, which interpolates from
	 * the previous tick's position.
	 */
	public final Vec3 m_20299_(float partialTick) { return position.m_82520_(0, eyeHeight(), 0); }
	/**
	 * partialTick is ignored here as well, while Minecraft blends the previous and current
	 * rotations.
	 */
	public final Vec3 m_20252_(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public final AABB m_20191_() {
		double w = type.width / 2;
		return new AABB(position.f_82479_ - w, position.f_82480_, position.f_82481_ - w, position.f_82479_ + w, position.f_82480_ + type.height, position.f_82481_ + w);
	}
	public double m_20238_(Vec3 pos) { return position.m_82557_(pos); }
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean down) { shiftKeyDown = down; }
	/**
	 * Crouching only mirrors the shift flag here; Minecraft reads it from the pose.
	 */
	public boolean m_6047_() { return shiftKeyDown; }
	/**
	 * Never in water in this stub, unlike Minecraft, which tracks fluid contact every tick.
	 */
	public boolean m_20069_() { return false; }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public void m_146870_() { removed = true; }
	public final boolean m_213877_() { return removed; }
	/**
	 * Does nothing in this stub; Minecraft's base tick handles fire, fluids and portals.
	 */
	public void m_8119_() {
	}
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
