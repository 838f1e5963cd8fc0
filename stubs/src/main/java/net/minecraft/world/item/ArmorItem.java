// Stand-in for Minecraft's ArmorItem: worn in the slot of its type.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	protected final ArmorItem.Type f_265916_;
	protected final ArmorMaterial f_40377_;
	public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		super(properties.m_41503_(material.m_266425_(type)));
		f_40377_ = material;
		f_265916_ = type;
	}
	public ArmorItem.Type m_266204_() { return f_265916_; }
	public EquipmentSlot m_40402_() { return f_265916_.m_266308_(); }
	public ArmorMaterial m_40401_() { return f_40377_; }
	public int m_6473_() { return f_40377_.m_6646_(); }
	public enum Type {
		HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);
		private final EquipmentSlot slot;
		Type(EquipmentSlot slot) { this.slot = slot; }
		public EquipmentSlot m_266308_() { return slot; }
	}
}
