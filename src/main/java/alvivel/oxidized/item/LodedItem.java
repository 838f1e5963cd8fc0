/*
 * Lodestone alloy armor. A shared anonymous material gives every piece type the same fixed values,
 * uses LODESTONE_ALLOY as its ingredient and is named alvivel_oxidized:loded. The Boots subclass
 * runs LodedBootsOnTickProcedure on each armor tick with the world and the wearer.
 */
package alvivel.oxidized.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import alvivel.oxidized.init.AlvivelOxidizedModItems;
import alvivel.oxidized.procedures.LodedBootsOnTickProcedure;

public abstract class LodedItem extends ArmorItem {
	public LodedItem(ArmorItem.Type type, Item.Properties properties) {
		// A new material instance is made for each item. None of its methods depend on the piece
		// type, so every slot gets the same numbers.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return 195;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return 2;
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return SoundEvents.f_11677_;
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(AlvivelOxidizedModItems.LODESTONE_ALLOY.get()));
			}

			@Override
			public String m_6082_() {
				return "alvivel_oxidized:loded";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Boots extends LodedItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			LodedBootsOnTickProcedure.execute(world, entity);
		}
	}
}
