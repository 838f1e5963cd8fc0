/*
 * Clears an entity's magnetism state in its persistent data. It zeroes charging_ID and the three
 * magnetism coordinates and sets magnetism_bool to false, which EnableBeamProcedure then reads as
 * off.
 */
package alvivel.oxidized.procedures;

import net.minecraft.world.entity.Entity;

public class EndMagnetismProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        entity.getPersistentData().m_128347_("charging_ID", 0);
        entity.getPersistentData().m_128347_("magnetism_X", 0);
        entity.getPersistentData().m_128347_("magnetism_Y", 0);
        entity.getPersistentData().m_128347_("magnetism_Z", 0);
        entity.getPersistentData().m_128379_("magnetism_bool", false);
    }
}
