/*
 * Reads bugleUsage from an entity's player-variables capability, giving 0 for a null entity and a
 * fresh PlayerVariables' value when the capability is absent.
 */
package alvivel.oxidized.procedures;

import net.minecraft.world.entity.Entity;

import alvivel.oxidized.network.AlvivelOxidizedModVariables;

public class CopperBuglePropertyValueProviderProcedure {
    public static double execute(Entity entity) {
        if (entity == null) return 0;
        return (entity.getCapability(AlvivelOxidizedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlvivelOxidizedModVariables.PlayerVariables())).bugleUsage;
    }
}
