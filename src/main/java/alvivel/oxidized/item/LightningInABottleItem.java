/*
 * Throwable lightning bottle that stacks to 16. On the server, a right click plays the throw sound
 * and launches a BottleOfLightningEntity in the player's facing direction. One item is then taken
 * from the stack unless the player's ability flag is set.
 */
package alvivel.oxidized.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import alvivel.oxidized.entity.BottleOfLightningEntity;
import alvivel.oxidized.init.AlvivelOxidizedModEntities;

public class LightningInABottleItem extends Item {
	public LightningInABottleItem() {
		super(new Item.Properties().m_41487_(16));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		if (!world.m_5776_()) {
			world.m_5594_(null, entity.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alvivel_oxidized:item.bottle.throw")), SoundSource.PLAYERS, 0.5f, 0.4f);
			BottleOfLightningEntity bottle = new BottleOfLightningEntity(AlvivelOxidizedModEntities.BOTTLE_OF_LIGHTNING.get(), entity, world);
			// The projectile carries this stack as its item.
			bottle.m_37446_(itemstack);
			bottle.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0f, 1.5f, 1.0f);
			world.m_7967_(bottle);
		}
		// Shrinking runs on both sides, not only on the server, so the client count drops at once.
		if (!entity.m_150110_().f_35937_)
			itemstack.m_41774_(1);
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
}
