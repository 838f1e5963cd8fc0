/*
 * Returns 0 with no entity or when charging_ID differs from the stack's random_ID. On a match it
 * returns 2 for type "neg" and 1 for anything else.
 */
package alvivel.oxidized.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class MagnetitemStateProcedure {

	public static double execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		if (entity.getPersistentData().m_128459_("charging_ID") == itemstack.m_41784_().m_128459_("random_ID")) {
			return 1 + (("neg".equals((entity.getPersistentData().m_128461_("magnetism_type")))) ? 1 : 0);
		} else {
			return 0;
		}
	}
}
