// Stand-in for Minecraft's LivingEntity: health, effects, equipment and item use.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.NonNullList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final NonNullList<ItemStack> equipment = NonNullList.m_122780_(6, ItemStack.f_41583_);
	public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private float health = 20;
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
	public float m_21223_() { return health; }
	/**
	 * Fixed at 20 here; Minecraft reads the max-health attribute.
	 */
	public float m_21233_() { return 20; }
	public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
	/**
	 * Only the Forge hurt event stands between this call and the health loss; Minecraft also
	 * applies invulnerability ticks, armour and other reductions.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0 || health <= 0)
			return false;
		m_21153_(health - event.getAmount());
		return true;
	}
	public final boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.m_19544_(), effect);
		return true;
	}
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.get(slot.ordinal()); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.set(slot.ordinal(), stack); }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
	public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			f_20935_ = stack;
			f_20936_ = stack.m_41720_().m_8105_(stack);
			usedHand = hand;
		}
	}
	public boolean m_6117_() { return !f_20935_.m_41619_(); }
	public ItemStack m_21211_() { return f_20935_; }
	public void m_21253_() {
		if (m_6117_())
			f_20935_.m_41720_().m_5551_(f_20935_, m_9236_(), this, f_20936_);
		m_5810_();
	}
	public void m_5810_() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
	}
	public void m_8119_() {
		if (m_6117_()) {
			if (m_21120_(usedHand) != f_20935_)
				m_5810_();
			else {
				f_20935_.m_41720_().m_5929_(m_9236_(), this, f_20935_, f_20936_);
				// When the count reaches zero, the use simply stops here; Minecraft finishes the
				// use instead, calling the item's finish method and putting its result in the
				// hand.
				if (--f_20936_ == 0)
					m_5810_();
			}
		}
	}
}
