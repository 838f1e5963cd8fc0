/*
 * A plain item built with default item properties and no behaviour of its own.
 */
package alvivel.oxidized.item;

import net.minecraft.world.item.Item;

public class LodestoneAlloyItem extends Item {
	public LodestoneAlloyItem() {
		super(new Item.Properties());
	}
}
