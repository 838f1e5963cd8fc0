/*
 * Moves items one at a time from slot 0 of the block at (x, y, z) into each COPPER_RECEIVER within
 * a configured cube around it whose filter lists that item. For every matching receiver it builds
 * a comma-separated string of item ids from the receiver's filter slots. It then re-reads the
 * distributor's slot 0 and, on an id match, picks the first usable output slot. One more item is
 * written there and one is removed from the distributor, with particles at the receiver and a
 * sound at both ends. Slot 0 is read again for each receiver, so one call can feed several
 * receivers, one item each, until the distributor runs dry.
 */
package alvivel.oxidized.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import alvivel.oxidized.configuration.OxidizedConfiguration;
import alvivel.oxidized.init.AlvivelOxidizedModBlocks;

public class CopperDistributionProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        String available_filter = "";
        // count is reused as a slot cursor, first for filter slots and then for output slots 0 to
        // 2.
        double count = 0;
        double sx = 0;
        double sy = 0;
        double sz = 0;
        double config_distributor_distance = 0;
        double stackable_slot_number = 0;
        double available_slot = 0;
        boolean slot_available = false;
        ItemStack item_in_distributor = ItemStack.f_41583_;
        ItemStack item_in_supposed_slot = ItemStack.f_41583_;
        // Each axis covers the offsets -d to d. If d is negative, nothing is scanned.
        config_distributor_distance = OxidizedConfiguration.CPR_LENGTH.get();
        // With a distance of 2, each axis runs from -2 to 2 over five steps, so 125 positions are
        // checked, the distributor's own included.
        sx = config_distributor_distance * (-1);
        for (int index0 = 0; index0 <= (int) (config_distributor_distance * 2); index0++) {
            sy = config_distributor_distance * (-1);
            for (int index1 = 0; index1 <= (int) (config_distributor_distance * 2); index1++) {
                sz = config_distributor_distance * (-1);
                for (int index2 = 0; index2 <= (int) (config_distributor_distance * 2); index2++) {
                    // Only blocks that are exactly COPPER_RECEIVER are handled, and every other
                    // position is skipped.
                    if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == AlvivelOxidizedModBlocks.COPPER_RECEIVER.get()) {
                        // Starting count at 1 makes the slot index 2 + count run from 3 to 11 over
                        // the nine passes.
                        count = 1;
                        available_filter = "";
                        // Collect the receiver's filter items from slots 3 to 11
                        for (int index3 = 0; index3 < 9; index3++) {
                            // Each id is appended with ", ", and every "minecraft:air, " is then
                            // stripped, so empty filter slots drop out. A copper ingot alone in
                            // slot 3 yields "minecraft:copper_ingot, ".
                            available_filter = available_filter + (ForgeRegistries.ITEMS.getKey(new Object() {
                                // Returns a copy of the slot's stack through the item-handler
                                // capability, or the empty stack when there is no block entity or
                                // no capability.
                                public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
                                    AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
                                    BlockEntity _ent = world.m_7702_(pos);
                                    if (_ent != null)
                                        _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
                                    return _retval.get();
                                }
                            }.getItemStack(world, BlockPos.m_274561_(x + sx, y + sy, z + sz), (int) (2 + count)).m_41720_()).toString() + ", ").replace("minecraft:air, ", "");
                            count = count + 1;
                        }
                        // Read fresh for every receiver, so a receiver later in the scan sees the
                        // count already reduced by earlier transfers.
                        item_in_distributor = new Object() {
                            public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
                                AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
                                BlockEntity _ent = world.m_7702_(pos);
                                if (_ent != null)
                                    _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
                                return _retval.get();
                            }
                        }.getItemStack(world, BlockPos.m_274561_(x, y, z), 0);
                        // Padding both sides with ", " matches whole ids only.
                        if (((", " + available_filter).contains(", " + ForgeRegistries.ITEMS.getKey(item_in_distributor.m_41720_()).toString() + ", "))
                                && item_in_distributor.m_41720_() != Blocks.f_50016_.m_5456_()) {
                            slot_available = false;
                            // count restarts at 0 to walk output slots 0, 1 and 2.
                            count = 0;
                            // Look for an empty or stackable output slot (0 to 2) in the receiver
                            for (int index4 = 0; index4 < 3; index4++) {
                                item_in_supposed_slot = new Object() {
                                    public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
                                        AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
                                        BlockEntity _ent = world.m_7702_(pos);
                                        if (_ent != null)
                                            _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
                                        return _retval.get();
                                    }
                                }.getItemStack(world, BlockPos.m_274561_(x + sx, y + sy, z + sz), (int) count);
                                // Slots are tried in the order 0, 1, 2, and the first slot that is
                                // empty or holds the same item and tag data below its max size wins.
                                if (item_in_supposed_slot.m_41720_() == Blocks.f_50016_.m_5456_()) {
                                    // An empty slot counts as holding 0, so the written stack gets
                                    // a count of 1.
                                    available_slot = count;
                                    stackable_slot_number = 0;
                                    slot_available = true;
                                    break;
                                } else if (ItemStack.m_150942_(item_in_supposed_slot, item_in_distributor)
                                        && (item_in_supposed_slot.m_41613_() != item_in_supposed_slot.m_41741_())) {
                                    available_slot = count;
                                    // A matching slot holding 5 is remembered as 5, so 6 is
                                    // written back.
                                    stackable_slot_number = item_in_supposed_slot.m_41613_();
                                    slot_available = true;
                                    break;
                                }
                                count = count + 1;
                            }
                            // When no output slot qualifies, this receiver is skipped and the
                            // distributor keeps its item for the next one.
                            if (slot_available) {
                                {
                                    BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + sx, y + sy, z + sz));
                                    if (_ent != null) {
                                        int _sltid = (int) (available_slot);
                                        // The written stack is a copy of the distributor's, whose
                                        // tag data the slot already holds.
                                        ItemStack _setstack = (item_in_distributor.m_41777_());
                                        // The new count is the old slot count plus one;
                                        // setStackInSlot then replaces the slot's contents with
                                        // this stack.
                                        _setstack.m_41764_((int) (stackable_slot_number + 1));
                                        _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                                            if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot) {
                                                _modHandlerEntSlot.setStackInSlot(_sltid, _setstack);
                                            }
                                        });
                                    }
                                }
                                // Particles are spawned only on a server level: 7 of them, centred
                                // over the receiver's block.
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123789_, x + sx + 0.5, y + sy + 0.25, z + sz + 0.5, 7, 0.15, 0.15, 0.15, 0.05);
                                {
                                    BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
                                    if (_ent != null) {
                                        // With more than one item the distributor keeps the same
                                        // item minus one, so 3 becomes 2. With exactly one it is
                                        // set to an air stack of count 1, which is empty.
                                        ItemStack _setstack = ((item_in_distributor.m_41613_() - 1 > 0
                                                ? item_in_distributor
                                                : new ItemStack(Blocks.f_50016_)).m_41777_());
                                        _setstack.m_41764_(
                                                (int) (item_in_distributor.m_41613_() - 1 > 0 ? item_in_distributor.m_41613_() - 1 : 1));
                                        _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                                            if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot) {
                                                _modHandlerEntSlot.setStackInSlot(0, _setstack);
                                            }
                                        });
                                    }
                                }
                                // The first sound plays at the distributor, and the second plays
                                // at the receiver. Each is broadcast on the server or played
                                // locally on the client, with volume 1 and pitch 3.
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.chorus_fruit.teleport")),
                                                SoundSource.BLOCKS, 1, 3);
                                    } else {
                                        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.chorus_fruit.teleport")), SoundSource.BLOCKS, 1,
                                                3, false);
                                    }
                                }
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null, BlockPos.m_274561_(x + sx, y + sy, z + sz),
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.chorus_fruit.teleport")),
                                                SoundSource.BLOCKS, 1, 3);
                                    } else {
                                        _level.m_7785_(x + sx, y + sy, z + sz,
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.chorus_fruit.teleport")),
                                                SoundSource.BLOCKS, 1, 3, false);
                                    }
                                }
                            }
                        }
                    }
                    // Offsets advance after each position and reset to -d at the start of their
                    // own loop, so every combination is visited once per call.
                    sz = sz + 1;
                }
                sy = sy + 1;
            }
            sx = sx + 1;
        }
    }
}
