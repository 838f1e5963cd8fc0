/*
 * Moves items one at a time from the block at x, y, z into nearby blocks tagged
 * forge:oxidized/recipients. For each tagged position in a box around the source, it reads the
 * source's slot 0, searches the receiver's slots 0 to 2 for a free slot, and checks slots 3 to 11
 * for the same item. A whitelisted receiver then gets one item, either added to a matching stack
 * or placed in the free slot, and the source's slot 0 loses one. All item access goes through the
 * Forge item handler capability, and sounds mark the transfers.
 */
package alvivel.oxidized.procedures;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class CopperSorterFunctionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double distance_allowed = 0;
		double spaceSlot = 0;
		double slotInReceiver = 0;
		ItemStack itemInSorter = ItemStack.f_41583_;
		ItemStack itemInReceiver = ItemStack.f_41583_;
		boolean spaceInReceiver = false;
		boolean whitelistValid = false;
		boolean action_taken = false;
		// The scan is a box of distance_allowed by 12 by distance_allowed positions. sx and sz
		// start at minus half the distance and rise by one, and sy runs from -6 to 5. With a
		// distance of 8, sx and sz take offsets -4 to 3, so each call checks 8 × 12 × 8 = 768
		// positions.
		distance_allowed = ReturnMagnetismDistanceProcedure.execute();
		sx = distance_allowed / -2;
		for (int index0 = 0; index0 < (int) distance_allowed; index0++) {
			sy = -6;
			for (int index1 = 0; index1 < 12; index1++) {
				sz = distance_allowed / -2;
				for (int index2 = 0; index2 < (int) distance_allowed; index2++) {
					// Only tagged blocks are handled. The free-slot and whitelist flags are reset
					// here so that one receiver's result does not carry over to the next.
					if ((world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)))
							.m_204336_(BlockTags.create(new ResourceLocation("forge:oxidized/recipients")))) {
						slotInReceiver = 0;
						spaceInReceiver = false;
						whitelistValid = false;
						// The source stack is read again for each receiver, so after a transfer
						// the next receiver in the scan sees the smaller stack. With no block
						// entity or no item handler, the read falls back to ItemStack.f_41583_.
						itemInSorter = (new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval
											.set(capability.getStackInSlot(slotid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0));
						// Records the first free slot among 0 to 2, and the flag stops later free
						// slots from overwriting it. If slot 0 is full and slots 1 and 2 are free,
						// spaceSlot ends as 1.
						for (int index3 = 0; index3 < 3; index3++) {
							itemInReceiver = (new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval
												.set(capability.getStackInSlot(slotid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(world, BlockPos.m_274561_(x + sx, y + sy, z + sz), (int) slotInReceiver));
							if (!spaceInReceiver && (itemInReceiver.m_41720_() == Blocks.f_50016_.m_5456_())) {
								spaceInReceiver = true;
								spaceSlot = slotInReceiver;
							}
							slotInReceiver = slotInReceiver + 1;
						}
						slotInReceiver = 0;
						// slots 3 to 11 of the receiver hold the whitelist
						for (int index4 = 0; index4 < 9; index4++) {
							// A match also needs the source item to differ from the item of
							// Blocks.f_50016_, so that item in both places never whitelists a
							// receiver.
							if (((new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval
												.set(capability.getStackInSlot(slotid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(world, BlockPos.m_274561_(x + sx, y + sy, z + sz), (int) (slotInReceiver + 3)))
									.m_41720_() == itemInSorter.m_41720_()) && !(itemInSorter.m_41720_() == Blocks.f_50016_.m_5456_())) {
								whitelistValid = true;
							} else {
								slotInReceiver = slotInReceiver + 1;
							}
						}
						// Receivers without a whitelist match get nothing, even when they have a
						// free slot. The counter is reset because the whitelist loop may have
						// advanced it.
						if (whitelistValid) {
							slotInReceiver = 0;
							for (int index5 = 0; index5 < 3; index5++) {
								itemInReceiver = (new Object() {
									public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										BlockEntity _ent = world.m_7702_(pos);
										if (_ent != null)
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval
													.set(capability.getStackInSlot(slotid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(world, BlockPos.m_274561_(x + sx, y + sy, z + sz), (int) slotInReceiver));
								// Merge test: a stack of the sorter's item, with the same tag data,
								// below its max size gets one more, so a slot holding 10 becomes 11.
								if (ItemStack.m_150942_(itemInReceiver, itemInSorter) && (itemInReceiver.m_41753_()) && ((new Object() {
									public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
										AtomicInteger _retval = new AtomicInteger(0);
										BlockEntity _ent = world.m_7702_(pos);
										if (_ent != null)
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
													.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
										return _retval.get();
									}
								}.getAmount(world, BlockPos.m_274561_(x + sx, y + sy, z + sz), (int) slotInReceiver)) < (itemInReceiver
										.m_41741_())) && !(itemInReceiver.m_41720_() == Blocks.f_50016_.m_5456_())) {
									{
										// The receiver slot is written first. It gets a copy of
										// the source stack whose count is set to the receiver
										// slot's count, read again, plus one. Only after that is
										// the source reduced.
										BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + sx, y + sy, z + sz));
										if (_ent != null) {
											int _slotid = (int) slotInReceiver;
											ItemStack _setstack = itemInSorter.m_41777_();
											_setstack.m_41764_(((new Object() {
												public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
													AtomicInteger _retval = new AtomicInteger(0);
													BlockEntity _ent = world.m_7702_(pos);
													if (_ent != null)
														_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(
																capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
													return _retval.get();
												}
											}.getAmount(world, BlockPos.m_274561_(x + sx, y + sy, z + sz), (int) slotInReceiver)) + 1));
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
													_modHandlerEnt.setStackInSlot(_slotid, _setstack);
											});
										}
									}
									{
										// Shrinks the source's slot 0 by one. Each write here and
										// above happens only when the handler is an
										// IItemHandlerModifiable; otherwise it is skipped without
										// any signal, and neither write checks whether the other
										// succeeded.
										BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
										if (_ent != null) {
											int _slotid = 0;
											int _amount = 1;
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
													ItemStack _stk = capability.getStackInSlot(_slotid).m_41777_();
													_stk.m_41774_(_amount);
													_modHandlerEnt.setStackInSlot(_slotid, _stk);
												}
											});
										}
									}
									action_taken = true;
									// On the server the sound is played at the receiver with no
									// excluded player. On the client it is only played locally.
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x + sx, y + sy, z + sz),
													ForgeRegistries.SOUND_EVENTS.getValue(
															new ResourceLocation("item.bundle.remove_one")),
													SoundSource.BLOCKS, 1, 1.5f);
										} else {
											_level.m_7785_(x + sx, y + sy, z + sz,
													ForgeRegistries.SOUND_EVENTS.getValue(
															new ResourceLocation("item.bundle.remove_one")),
													SoundSource.BLOCKS, 1, 1.5f, false);
										}
									}
									// This break ends only the slot loop for this receiver. The
									// scan goes on, so every whitelisted receiver in range can
									// take one item in the same call.
									break;
								}
								// When the merge test fails for the current slot and a free slot
								// was recorded, one item of the source is put into that recorded
								// slot. The write order, receiver then source, is the same as in
								// the merge path.
								if (spaceInReceiver) {
									{
										BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + sx, y + sy, z + sz));
										if (_ent != null) {
											int _slotid = (int) spaceSlot;
											ItemStack _setstack = itemInSorter.m_41777_();
											_setstack.m_41764_(1);
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
													_modHandlerEnt.setStackInSlot(_slotid, _setstack);
											});
										}
									}
									{
										BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
										if (_ent != null) {
											int _slotid = 0;
											int _amount = 1;
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
													ItemStack _stk = capability.getStackInSlot(_slotid).m_41777_();
													_stk.m_41774_(_amount);
													_modHandlerEnt.setStackInSlot(_slotid, _stk);
												}
											});
										}
									}
									action_taken = true;
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x + sx, y + sy, z + sz),
													ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("item.bundle.remove_one")),
													SoundSource.BLOCKS, 1, 1.5f);
										} else {
											_level.m_7785_(x + sx, y + sy, z + sz,
													ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("item.bundle.remove_one")),
													SoundSource.BLOCKS, 1, 1.5f, false);
										}
									}
									break;
								}
								slotInReceiver = slotInReceiver + 1;
							}
						}
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		// After the whole scan, the teleport sound plays once at the source block if at least one
		// transfer happened, however many there were.
		if (action_taken) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.chorus_fruit.teleport")),
							SoundSource.BLOCKS, 1, 1.5f);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.chorus_fruit.teleport")),
							SoundSource.BLOCKS, 1, 1.5f, false);
				}
			}
		}
	}
}
