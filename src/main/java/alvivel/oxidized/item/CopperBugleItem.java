/*
 * Copper bugle item that stacks to one. A right click passes the world, the player's position, the
 * player and the stack to CopperBugleRightClickProcedure and returns the same stack. Two other
 * overrides return the fixed values true and 10.
 */
package alvivel.oxidized.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import alvivel.oxidized.procedures.CopperBugleRightClickProcedure;

public class CopperBugleItem extends Item {
	public CopperBugleItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public boolean m_8120_(ItemStack itemstack) {
		return true;
	}

	@Override
	public int m_6473_() {
		return 10;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		CopperBugleRightClickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
