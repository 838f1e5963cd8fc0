/*
 * Handles an entity using its main-hand item on a copper pot at the given position. The block's
 * single item slot is read first, and a chain of checks then picks one action. The pot either
 * takes one of the held item, or the oxidizing item, an axe or the waxing item changes the pot
 * block or what it stores. Each action writes slot 0 through the block entity's item-handler
 * capability, can replace the block state, and plays particles and a sound. The method returns
 * SUCCESS for a handled action, PASS when there is no entity and FAIL otherwise.
 */
package alvivel.oxidized.procedures;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import alvivel.oxidized.init.AlvivelOxidizedModBlocks;

public class CopperPotInteractProcedure {
	/**
	 * The position is turned into a block position by flooring x, y and z. The passed blockstate,
	 * not a fresh read, decides which pot stage the oxidizing item advances from.
	 */
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, BlockState blockstate,
			Entity entity) {
		if (entity == null)
			return InteractionResult.PASS;
		ItemStack itmHeld = ItemStack.f_41583_;
		ItemStack itmInside = ItemStack.f_41583_;
		double amtHeld = 0;
		double amtInside = 0;
		// A copy is taken so that the checks and the deposit below see the original count, even
		// after the live hand stack is reduced.
		itmHeld = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_41777_();
		amtHeld = (itmHeld.m_41613_());
		{
			// The holder exists because a lambda cannot assign a local variable. If there is no
			// block entity or no capability, it stays empty, so itmInside reads as an air item.
			AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
						.ifPresent(capability -> _retval.set(capability.getStackInSlot(0).m_41777_()));
			itmInside = _retval.get();
		}
		{
			// The count is read the same way and stays 0 when the slot is unavailable.
			AtomicInteger _retval = new AtomicInteger(0);
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
						.ifPresent(capability -> _retval.set(capability.getStackInSlot(0).m_41613_()));
			amtInside = _retval.get();
		}
		// A deposit needs four things. The held item must not be the oxidizing item, air or the
		// waxing item. It must not be in the dont_deposit tag or any listed tool tag. The pot must
		// be empty or hold the same item below its max stack size. The entity must not be
		// sneaking, because sneaking always skips depositing and falls through to the action
		// checks.
		if (itmHeld.m_41720_() != Items.f_42589_ && itmHeld.m_41720_() != Blocks.f_50016_.m_5456_()
				&& itmHeld.m_41720_() != Items.f_42784_
				&& !(itmHeld.m_204117_(
						ItemTags.create(new ResourceLocation("forge:oxidized/dont_deposit"))))
				&& !(itmHeld
						.m_204117_(ItemTags.create(new ResourceLocation("minecraft:tools"))))
				&& !(itmHeld
						.m_204117_(ItemTags.create(new ResourceLocation("minecraft:tool"))))
				&& !(itmHeld
						.m_204117_(ItemTags.create(new ResourceLocation("forge:tools"))))
				&& !(itmHeld
						.m_204117_(ItemTags.create(new ResourceLocation("forge:tool"))))
				&& ((itmInside.m_41720_() == Blocks.f_50016_.m_5456_()
						|| (itmInside.m_41720_() == itmHeld.m_41720_() && ((amtInside < itmInside.m_41741_()))))
						&& !entity.m_6144_())) {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
					.m_41764_((int) (amtHeld - 1));
			// The live hand stack has just been set to one less than the copied count, and the
			// slot is written from the copy with amtInside + 1. For example, holding 16 with 3 of
			// the same item inside leaves 15 in hand and 4 in the pot, while an empty pot gets 1.
			BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
			if (blockEntity != null) {
				int slotid = 0;
				ItemStack _setstack = itmHeld.m_41777_();
				_setstack.m_41764_((int) (amtInside + 1));
				blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
						.ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandler)
								_modHandler.setStackInSlot(slotid, _setstack);
						});
			}
			// On the server the sound is sent to nearby players with no excluded player. On the
			// client it is played locally with no distance delay.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beehive.enter")), SoundSource.BLOCKS, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beehive.enter")),
							SoundSource.BLOCKS, 1, 1, false);
				}
			}
			return InteractionResult.SUCCESS;
		} else {
			// The oxidizing item moves the pot block up one stage and then converts the stored
			// contents. This code never reduces the held item. An oxidized pot matches no stage
			// here, so only its contents change.
			if (itmHeld.m_41720_() == Items.f_42589_) {
				if (blockstate.m_60734_() == ((AlvivelOxidizedModBlocks.COPPER_POT.get()))) {
				    // === Replace block COPPER -> EXPOSED, keeping block entity data ===
				    BlockPos pos = BlockPos.m_274561_(x, y, z);
				    // The block entity data is saved before the old entity is marked removed. It
				    // is loaded into the entity created for the new state, so the stored slot
				    // survives the swap. If loading throws, the exception is ignored and the new
				    // entity keeps its default contents.
				    BlockState newState = ((AlvivelOxidizedModBlocks.EXPOSED_COPPER_POT.get()).m_49966_());
				    BlockEntity be = world.m_7702_(pos);
				    CompoundTag savedTag = null;
				    if (be != null) {
				        savedTag = be.m_187480_();
				        be.m_7651_();
				    }
				    // Flag 3 both updates neighbouring blocks and sends the change to clients.
				    world.m_7731_(pos, newState, 3);
				    if (savedTag != null) {
				        be = world.m_7702_(pos);
				        if (be != null) {
				            try { be.m_142466_(savedTag); } catch (Exception ig) {}
				        }
				    }
				} else if (blockstate.m_60734_() == ((AlvivelOxidizedModBlocks.EXPOSED_COPPER_POT.get()))) {
				    // === Replace block EXPOSED -> WEATHERED, keeping block entity data ===
				    BlockPos pos = BlockPos.m_274561_(x, y, z);
				    // This uses the same save, replace and restore sequence, from the exposed
				    // stage to the weathered stage.
				    BlockState newState = ((AlvivelOxidizedModBlocks.WEATHERED_COPPER_POT.get()).m_49966_());
				    BlockEntity be = world.m_7702_(pos);
				    CompoundTag savedTag = null;
				    if (be != null) {
				        savedTag = be.m_187480_();
				        be.m_7651_();
				    }
				    world.m_7731_(pos, newState, 3);
				    if (savedTag != null) {
				        be = world.m_7702_(pos);
				        if (be != null) {
				            try { be.m_142466_(savedTag); } catch (Exception ig) {}
				        }
				    }
				} else if (blockstate.m_60734_() == ((AlvivelOxidizedModBlocks.WEATHERED_COPPER_POT.get()))) {
				    // === Replace block WEATHERED -> OXIDIZED, keeping block entity data ===
				    BlockPos pos = BlockPos.m_274561_(x, y, z);
				    // This uses the same sequence again, from the weathered stage to the oxidized
				    // stage.
				    BlockState newState = ((AlvivelOxidizedModBlocks.OXIDIZED_COPPER_POT.get()).m_49966_());
				    BlockEntity be = world.m_7702_(pos);
				    CompoundTag savedTag = null;
				    if (be != null) {
				        savedTag = be.m_187480_();
				        be.m_7651_();
				    }
				    world.m_7731_(pos, newState, 3);
				    if (savedTag != null) {
				        be = world.m_7702_(pos);
				        if (be != null) {
				            try { be.m_142466_(savedTag); } catch (Exception ig) {}
				        }
				    }
				}
				// Five particles appear just above the block's centre with a small horizontal
				// spread.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123769_, x + 0.5, y + 1.1, z + 0.5, 5, 0.05, 0, 0.05, 1);
				if (world instanceof Level _level) {
				    if (!_level.m_5776_()) {
				      // The pitch is 10 divided by a random integer from 8 to 15 inclusive, which
				      // gives 1.25 down to about 0.67. Each call draws from a newly created random
				      // source.
				      _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
				          ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash")), SoundSource.BLOCKS, 1,
				          10f / (Mth.m_216271_(RandomSource.m_216327_(), 8, 15)));
				    } else {
				      _level.m_7785_(x, y, z,
				          ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash")),
				          SoundSource.BLOCKS, 1, 10f / (Mth.m_216271_(RandomSource.m_216327_(), 8, 15)), false);
				    }
				}
				// stored block advances one oxidation stage
				if(itmInside.m_41720_()==Blocks.f_152504_.m_5456_()){
					
					// Only the item changes, and the count stays amtInside. Every test in these
					// chains uses itmInside, the copy taken before any write, so a conversion made
					// here is not fed into a later check.
					BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (blockEntity != null) {
						int slotid = 0;
						ItemStack _setstack = new ItemStack(Blocks.f_152503_).m_41777_();
						_setstack.m_41764_((int) (amtInside));
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
								.ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandler)
										_modHandler.setStackInSlot(slotid, _setstack);
								});
					}	
				}
				else if(itmInside.m_41720_()==Blocks.f_152503_.m_5456_()){
					
					// The exposed copper block becomes weathered, keeping the count.
					BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (blockEntity != null) {
						int slotid = 0;
						ItemStack _setstack = new ItemStack(Blocks.f_152502_).m_41777_();
						_setstack.m_41764_((int) (amtInside));
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
								.ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandler)
										_modHandler.setStackInSlot(slotid, _setstack);
								});
					}	
				}
				else if(itmInside.m_41720_()==Blocks.f_152502_.m_5456_()){
					
					// The weathered copper block becomes oxidized. An already oxidized block
					// matches none of these three cases and is left as is.
					BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (blockEntity != null) {
						int slotid = 0;
						ItemStack _setstack = new ItemStack(Blocks.f_152501_).m_41777_();
						_setstack.m_41764_((int) (amtInside));
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
								.ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandler)
										_modHandler.setStackInSlot(slotid, _setstack);
								});
					}	
				}
				// tagged items are swapped for the item whose registry name is derived from theirs
				if (itmInside.m_204117_(
						ItemTags.create(new ResourceLocation("forge:oxidized/unoxidized")))) {
					// This chain runs separately from the copper block chain above. If an item
					// matched both, the write made here is the later one and is what stays in the
					// slot.
					BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (blockEntity != null) {
						int slotid = 0;
						// The new registry name is built from the stored item's name. For example,
						// "minecraft:cut_copper" becomes "minecraft:exposed_cut_copper". Names
						// outside the minecraft namespace contain no "minecraft:" prefix, so they
						// are left unchanged and look up the same item.
						ItemStack _setstack = new ItemStack(
								((ForgeRegistries.ITEMS.getValue((new ResourceLocation(
										(ForgeRegistries.ITEMS.getKey(itmInside.m_41720_())).toString().replace("minecraft:", "minecraft:exposed_").toLowerCase(Locale.ENGLISH)))))))
								.m_41777_();
						_setstack.m_41764_((int) (amtInside));
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
								.ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandler)
										_modHandler.setStackInSlot(slotid, _setstack);
								});
					}
				} else if (itmInside.m_204117_(
						ItemTags.create(new ResourceLocation("forge:oxidized/powder")))) {
					BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (blockEntity != null) {
						int slotid = 0;
						// String.replace swaps every occurrence, so
						// "minecraft:red_concrete_powder" becomes "minecraft:red_concrete".
						ItemStack _setstack = new ItemStack(
								((ForgeRegistries.ITEMS.getValue((new ResourceLocation(
										(ForgeRegistries.ITEMS.getKey(itmInside.m_41720_())).toString().replace("concrete_powder", "concrete").toLowerCase(Locale.ENGLISH)))))))
						.m_41777_();
						_setstack.m_41764_((int) (amtInside));
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
								.ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandler)
										_modHandler.setStackInSlot(slotid, _setstack);
								});
					}
				} else if (itmInside.m_204117_(
						ItemTags.create(new ResourceLocation("forge:oxidized/exposed")))) {
					BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (blockEntity != null) {
						int slotid = 0;
						// For example, "minecraft:exposed_cut_copper" becomes
						// "minecraft:weathered_cut_copper".
						ItemStack _setstack = new ItemStack(
								((ForgeRegistries.ITEMS.getValue((new ResourceLocation(
										(ForgeRegistries.ITEMS.getKey(itmInside.m_41720_())).toString().replace("exposed", "weathered").toLowerCase(Locale.ENGLISH)))))))
								.m_41777_();
						_setstack.m_41764_((int) (amtInside));
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
								.ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandler)
										_modHandler.setStackInSlot(slotid, _setstack);
								});
					}
				} else if (itmInside.m_204117_(
						ItemTags.create(new ResourceLocation("forge:oxidized/weathered")))) {
					BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (blockEntity != null) {
						int slotid = 0;
						// For example, "minecraft:weathered_cut_copper" becomes
						// "minecraft:oxidized_cut_copper".
						ItemStack _setstack = new ItemStack(
								((ForgeRegistries.ITEMS.getValue((new ResourceLocation(
										(ForgeRegistries.ITEMS.getKey(itmInside.m_41720_())).toString().replace("weathered", "oxidized").toLowerCase(Locale.ENGLISH)))))))
								.m_41777_();
						_setstack.m_41764_((int) (amtInside));
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
								.ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandler)
										_modHandler.setStackInSlot(slotid, _setstack);
								});
					}
				}
				// SUCCESS is returned even when neither the block nor the contents matched any
				// stage.
				return InteractionResult.SUCCESS;
			} else if (itmHeld.m_204117_(
					ItemTags.create(new ResourceLocation("minecraft:axes")))) {
				// Any item in the axes tag scrapes the pot. The particles spread widely around the
				// block, rising from its base.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175831_, x + 0.5, y, z + 0.5, 5, 0.5, 1, 0.5, 1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.scrape")),
								SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.scrape")),
								SoundSource.BLOCKS, 1, 1, false);
					}
				}
			    BlockPos pos = BlockPos.m_274561_(x, y, z);
			    // The target is always the base copper pot, whatever the current stage, including
			    // when the pot is already base. The same save and restore sequence keeps the
			    // contents, and the stored items are not converted.
			    BlockState newState = ((AlvivelOxidizedModBlocks.COPPER_POT.get()).m_49966_());
			    BlockEntity be = world.m_7702_(pos);
			    CompoundTag savedTag = null;
			    if (be != null) {
			        savedTag = be.m_187480_();
			        be.m_7651_();
			    }
			    world.m_7731_(pos, newState, 3);
			    if (savedTag != null) {
			        be = world.m_7702_(pos);
			        if (be != null) {
			            try { be.m_142466_(savedTag); } catch (Exception ig) {}
			        }
			    }
				return InteractionResult.SUCCESS;
			}else if (itmHeld.m_41720_() == Items.f_42784_) {
				// The waxing item changes only the stored contents. The pot block itself is never
				// replaced in this branch.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y, z + 0.5, 5, 0.5, 1, 0.5, 1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.honeycomb.wax_on")),
								SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.honeycomb.wax_on")),
								SoundSource.BLOCKS, 1, 1, false);
					}
				}
				if (itmInside.m_204117_(
						ItemTags.create(new ResourceLocation("forge:oxidized/waxable")))) {
					BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					if (blockEntity != null) {
						int slotid = 0;
						// For example, "minecraft:exposed_copper" becomes
						// "minecraft:waxed_exposed_copper". The count is kept.
						ItemStack _setstack = new ItemStack(
								((ForgeRegistries.ITEMS.getValue((new ResourceLocation(
										(ForgeRegistries.ITEMS.getKey(itmInside.m_41720_())).toString().replace("minecraft:", "minecraft:waxed_").toLowerCase(Locale.ENGLISH)))))))
								.m_41777_();
						_setstack.m_41764_((int) (amtInside));
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
								.ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandler)
										_modHandler.setStackInSlot(slotid, _setstack);
								});
					}
				}
				return InteractionResult.SUCCESS;
			}
		}
		// FAIL is reached when no branch applies. Examples are a sneaking entity or a full pot
		// with an item that is not an action item, and a held tool that is not an axe.
		return InteractionResult.FAIL;
	}
}
