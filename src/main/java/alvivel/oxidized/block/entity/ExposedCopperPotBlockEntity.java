/*
 * Exposed pot block entity: the one-slot pot inventory under the EXPOSED_COPPER_POT type, built
 * through the protected CopperPotBlockEntity constructor.
 */
package alvivel.oxidized.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import alvivel.oxidized.init.AlvivelOxidizedModBlockEntities;

public class ExposedCopperPotBlockEntity extends CopperPotBlockEntity {
	public ExposedCopperPotBlockEntity(BlockPos position, BlockState state) {
		super(AlvivelOxidizedModBlockEntities.EXPOSED_COPPER_POT.get(), position, state);
	}
}
