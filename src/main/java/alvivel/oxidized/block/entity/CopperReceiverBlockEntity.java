/*
 * Receiver block entity: a twelve-slot InventoryBlockEntity registered as COPPER_RECEIVER, with no
 * behaviour of its own.
 */
package alvivel.oxidized.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import alvivel.oxidized.init.AlvivelOxidizedModBlockEntities;

public class CopperReceiverBlockEntity extends InventoryBlockEntity {
	public CopperReceiverBlockEntity(BlockPos position, BlockState state) {
		super(AlvivelOxidizedModBlockEntities.COPPER_RECEIVER.get(), position, state, 12);
	}
}
