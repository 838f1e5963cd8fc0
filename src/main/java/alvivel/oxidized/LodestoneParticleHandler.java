/*
 * Every client tick, this scans the cube of block positions within 16 of the local player. For
 * each position that holds the block Blocks.f_50729_, it may call PositiveChargePassiveProcedure
 * with that position's coordinates.
 */
package alvivel.oxidized;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import alvivel.oxidized.procedures.PositiveChargePassiveProcedure;

// Client-side passive particles for lodestones near the player
@Mod.EventBusSubscriber(Dist.CLIENT)
public class LodestoneParticleHandler {
    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires in both the START and END phases, so acting only at END runs the
        // scan once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.m_91104_()) return;

        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        Level world = mc.f_91073_;
        BlockPos center = mc.f_91074_.m_20183_();
        // With radius 16 the box spans 33 positions per axis, so 33 × 33 × 33 = 35,937 block
        // states are read each tick.
        int radius = 16;

        RandomSource random = world.m_213780_();

        for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-radius, -radius, -radius),
                center.m_7918_(radius, radius, radius))) {

            if (world.m_8055_(pos).m_60713_(Blocks.f_50729_)) {
                // The procedure runs only when m_188503_(14) returns 0, so a matching position
                // fires on some ticks and not on others.
                if (random.m_188503_(14) == 0)  {
                    PositiveChargePassiveProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                }
            }
        }
    }
}
