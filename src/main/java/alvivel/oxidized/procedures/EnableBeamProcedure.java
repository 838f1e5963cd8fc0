/*
 * Returns true only when the entity's persistent "magnetism_bool" flag is set, the entity is
 * living, and the "random_ID" numbers on the two stacks read from it are equal.
 */
package alvivel.oxidized.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnableBeamProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean trigger_bool = false;
		double id_check = 0;
		double id_check2 = 0;
		trigger_bool = (entity.getPersistentData().m_128471_("magnetism_bool"));
		if (trigger_bool) {
			if (!(entity instanceof LivingEntity))
				return false;
			id_check = ((entity instanceof LivingEntity _entGetUsed ? _entGetUsed.m_21211_() : ItemStack.f_41583_).m_41784_().m_128459_("random_ID"));
			id_check2 = ((entity instanceof LivingEntity _entGetMain ? _entGetMain.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("random_ID"));
			// A missing "random_ID" tag reads as 0, so two stacks without it also count as a
			// match.
			if (id_check == id_check2)
				return true;
		}
		return false;
	}
}
