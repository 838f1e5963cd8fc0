// Stand-in for Minecraft's UseOnContext: a player using an item on a block face.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	private final Player player;
	private final InteractionHand hand;
	protected final BlockHitResult hitResult;
	private final Level level;
	private final ItemStack itemStack;
	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this(player.m_9236_(), player, hand, player.m_21120_(hand), hit); }
	protected UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
		this.player = player;
		this.hand = hand;
		this.hitResult = hit;
		this.level = level;
		this.itemStack = stack;
	}
	public BlockPos m_8083_() { return hitResult.m_82425_(); }
	public Player m_43723_() { return player; }
	public InteractionHand m_43724_() { return hand; }
	public Level m_43725_() { return level; }
	public ItemStack m_43722_() { return itemStack; }
}
