/*
 * An item with a stack size of one and uncommon rarity. On a hit it runs the superclass logic
 * first, then passes the target's level, the target, the attacker and the stack to
 * TuningForkOnHitProcedure, and returns the superclass result unchanged.
 */
package alvivel.oxidized.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import alvivel.oxidized.procedures.TuningForkOnHitProcedure;

public class TuningForkItem extends Item {
    public TuningForkItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        TuningForkOnHitProcedure.execute(entity.m_9236_(), entity, sourceentity, itemstack);
        return retval;
    }
}
