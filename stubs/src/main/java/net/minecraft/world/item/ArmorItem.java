// Stand-in for Minecraft's ArmorItem: worn in the slot of its type.
package net.minecraft.world.item;

public class ArmorItem extends Item {
	protected final ArmorItem.Type f_265916_;
	protected final ArmorMaterial f_40377_;
	public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		super(properties.m_41503_(material.m_266425_(type)));
		f_40377_ = material;
		f_265916_ = type;
	}
	public int m_6473_() { return f_40377_.m_6646_(); }
	public enum Type {
		HELMET, CHESTPLATE, LEGGINGS, BOOTS
	}
}
