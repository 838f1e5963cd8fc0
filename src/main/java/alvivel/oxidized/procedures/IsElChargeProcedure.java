/*
 * Returns 1 when the stack's "charged" tag is true and 0 otherwise. A missing tag reads as false.
 */
package alvivel.oxidized.procedures;

import net.minecraft.world.item.ItemStack;

public class IsElChargeProcedure {
    public static double execute(ItemStack itemstack) {
        return itemstack.m_41784_().m_128471_("charged") ? 1d : 0d;
    }
}
