/*
 * Defines a common-rarity enchantment in the breakable category that the enchanting table offers
 * only for the copper bugle and that is never allowed on books; the remaining overrides return
 * fixed constants.
 */
package alvivel.oxidized.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import alvivel.oxidized.init.AlvivelOxidizedModItems;

public class PropulsionEnchantment extends Enchantment {

	public PropulsionEnchantment(EquipmentSlot... slots) {
		super(Rarity.COMMON, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	/**
	 * Matches the stack against an ingredient built from the registered copper bugle, so the item
	 * registry must already be filled whenever the table asks.
	 */
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		return Ingredient.m_43927_(new ItemStack(AlvivelOxidizedModItems.COPPER_BUGLE.get())).test(itemstack);
	}

	@Override
	public boolean isAllowedOnBooks() {
		return false;
	}

	@Override
	public boolean m_6592_() {
		return false;
	}

	@Override
	public boolean m_6594_() {
		return false;
	}
}
