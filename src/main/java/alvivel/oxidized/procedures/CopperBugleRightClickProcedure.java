/*
 * Handles use of the copper bugle by putting the item on cooldown for players, setting bugleUsage
 * to 1 and syncing it, and playing the bugle sound with a slightly random volume. When the stack
 * has Propulsion, it also replaces the entity's velocity with a push away from its facing. Server
 * work queued with a delay of 15 then sets bugleUsage back to 0, so the value read by
 * CopperBuglePropertyValueProviderProcedure stays 1 only for that window.
 */
package alvivel.oxidized.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import alvivel.oxidized.AlvivelOxidizedMod;
import alvivel.oxidized.init.AlvivelOxidizedModEnchantments;
import alvivel.oxidized.network.AlvivelOxidizedModVariables;

public class CopperBugleRightClickProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity == null) return;
        // Cooldown is 15 plus 15 per Propulsion level, so level 2 gives 45; non-players get no
        // cooldown.
        if (entity instanceof Player _player)
            _player.m_36335_().m_41524_(itemstack.m_41720_(), 15 + (itemstack.getEnchantmentLevel(AlvivelOxidizedModEnchantments.PROPULSION.get()) * 15));
        entity.getCapability(AlvivelOxidizedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.bugleUsage = 1;
            capability.syncPlayerVariables(entity);
        });
        if (world instanceof Level _level) {
            // The server broadcasts the sound, and the client plays it locally. The random int
            // from 1 to 4 gives a volume from 0.85 down to 0.70.
            if (!_level.m_5776_())
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alvivel_oxidized:item.bugle.use")), SoundSource.PLAYERS, (float) (0.9 - (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) * 0.05)), 1);
            else
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alvivel_oxidized:item.bugle.use")), SoundSource.PLAYERS, (float) (0.9 - (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) * 0.05)), 1, false);
        }
        // The new velocity replaces the current motion rather than adding to it. The horizontal
        // factor (|pitch|-90)/90 is -1 at level pitch and 0 looking straight up or down. With
        // level 1, yaw 0 and pitch 0, this gives (0, 0, -0.975), the opposite of the +z facing.
        // Looking down (positive pitch) gives a positive, upward y.
        if (EnchantmentHelper.m_44843_(AlvivelOxidizedModEnchantments.PROPULSION.get(), itemstack) != 0) {
            entity.m_20256_(new Vec3(itemstack.getEnchantmentLevel(AlvivelOxidizedModEnchantments.PROPULSION.get()) * 0.65 * 1.5 * Math.sin(Math.toRadians(entity.m_146908_() + 180)) * ((Math.abs(entity.m_146909_()) - 90) / 90),
                    itemstack.getEnchantmentLevel(AlvivelOxidizedModEnchantments.PROPULSION.get()) * -0.65 * Math.sin(Math.toRadians(0 - entity.m_146909_())),
                    itemstack.getEnchantmentLevel(AlvivelOxidizedModEnchantments.PROPULSION.get()) * 0.65 * 1.5 * Math.cos(Math.toRadians(entity.m_146908_())) * ((Math.abs(entity.m_146909_()) - 90) / 90)));
        }
        // The reset captures this entity. A second use before it runs is still cleared by the
        // earlier queued reset.
        AlvivelOxidizedMod.queueServerWork(15, () -> {
            entity.getCapability(AlvivelOxidizedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.bugleUsage = 0;
                capability.syncPlayerVariables(entity);
            });
        });
    }
}
