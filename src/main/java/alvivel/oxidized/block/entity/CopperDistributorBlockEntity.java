/*
 * One-slot inventory block entity registered as COPPER_DISTRIBUTOR. Storage, saving and the item
 * capability all come from InventoryBlockEntity.
 */
package alvivel.oxidized.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import alvivel.oxidized.init.AlvivelOxidizedModBlockEntities;

public class CopperDistributorBlockEntity extends InventoryBlockEntity {
	public CopperDistributorBlockEntity(BlockPos position, BlockState state) {
		super(AlvivelOxidizedModBlockEntities.COPPER_DISTRIBUTOR.get(), position, state, 1);
	}
}
