/*
 * Magnet item, single stack, used by holding right click. The click starts using the hand and runs
 * MagnetismBeginProcedure. Another override, called with the slot and the selected flag, runs
 * LodedMagnetAttractProcedure for whichever entity carries the magnet. The override that receives
 * a time count runs EndMagnetismProcedure.
 */
package alvivel.oxidized.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import alvivel.oxidized.procedures.EndMagnetismProcedure;
import alvivel.oxidized.procedures.LodedMagnetAttractProcedure;
import alvivel.oxidized.procedures.MagnetismBeginProcedure;

public class LodedMagnetItem extends Item {
	public LodedMagnetItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		entity.m_6672_(hand);
		MagnetismBeginProcedure.execute(world, entity, itemstack);
		// The stack is returned unchanged.
		return InteractionResultHolder.m_19096_(itemstack);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs for any carrying entity in any slot, whether or not the magnet is selected or in
		// use. The procedure receives the entity's position.
		LodedMagnetAttractProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// The time count is not forwarded; EndMagnetismProcedure receives only the entity.
		EndMagnetismProcedure.execute(entity);
	}
}
