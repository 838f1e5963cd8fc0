/*
 * Pot block entity with one slot. The public constructor fixes the COPPER_POT type. The protected
 * constructor lets the later pot stages pass their own type while keeping the one-slot size.
 */
package alvivel.oxidized.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import alvivel.oxidized.init.AlvivelOxidizedModBlockEntities;

public class CopperPotBlockEntity extends InventoryBlockEntity {
	public CopperPotBlockEntity(BlockPos position, BlockState state) {
		this(AlvivelOxidizedModBlockEntities.COPPER_POT.get(), position, state);
	}

	protected CopperPotBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state, 1);
	}
}
