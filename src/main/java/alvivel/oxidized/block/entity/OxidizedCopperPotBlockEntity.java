/*
 * Oxidized pot block entity: the one-slot pot inventory under the OXIDIZED_COPPER_POT type, built
 * through the protected CopperPotBlockEntity constructor.
 */
package alvivel.oxidized.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import alvivel.oxidized.init.AlvivelOxidizedModBlockEntities;

public class OxidizedCopperPotBlockEntity extends CopperPotBlockEntity {
	public OxidizedCopperPotBlockEntity(BlockPos position, BlockState state) {
		super(AlvivelOxidizedModBlockEntities.OXIDIZED_COPPER_POT.get(), position, state);
	}
}
