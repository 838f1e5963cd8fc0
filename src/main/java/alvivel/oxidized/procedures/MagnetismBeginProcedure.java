/*
 * Starts a magnet charge by copying the stack's random_ID into charging_ID. It then marches from
 * m_20299_ along the normalised m_20252_ direction in 0.5 steps, up to LDS_MAGNETDISTANCE, looking
 * for a block with either magnetism tag. At each step it first probes whole-block offsets ahead of
 * the step point, then scores the 26 neighbours of the step's block. The first hit stores the
 * coordinates, magnetism_type and magnetism_bool = true. On a miss, the earlier target data is
 * left untouched.
 */
package alvivel.oxidized.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import alvivel.oxidized.configuration.OxidizedConfiguration;

public class MagnetismBeginProcedure
{
    public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack)
    {
        if (entity == null)
        {
            return;
        }
        
        double raytrace_distance = OxidizedConfiguration.LDS_MAGNETDISTANCE.get();
        
        // This is written before any search, so MagnetitemStateProcedure treats this stack as
        // charged even if nothing is hit.
        entity.getPersistentData().m_128347_("charging_ID", itemstack.m_41784_().m_128459_("random_ID"));
        
        Vec3 start = entity.m_20299_(1.0F);
        Vec3 direction = entity.m_20252_(1.0F).m_82541_();
        
        double stepSize = 0.5;
        // The cast truncates: a distance of 16 gives 32 steps, and 0.4 gives none.
        int steps = (int) (raytrace_distance / stepSize);
        
        BlockPos hit = null;
        
        for (int i = 0; i < steps; i++)
        {
            Vec3 stepCenter = start.m_82549_(direction.m_82490_(i * stepSize));
            BlockPos center = BlockPos.m_274446_(stepCenter);
            
            // precise direct hit
            for (int forward = 0; forward <= 5; forward++)
            {
                // Offsets 0 to 5 look up to five blocks past the step point. The probe stops at
                // the first blocking block, so targets behind a wall are skipped.
                BlockPos directPos = BlockPos.m_274446_(
                    stepCenter.m_82549_(direction.m_82490_(forward))
                );
                
                BlockState directState = world.m_8055_(directPos);
                
                // The target test comes before the blocking test, so a solid tagged block is still
                // hit.
                if (isValidTarget(directState))
                {
                    hit = directPos;
                    setMagnetismType(entity, directState);
                    break;
                }
                
                if (isBlockingBlock(world, directPos, directState))
                {
                    break;
                }
            }
            
            if (hit != null)
            {
                break;
            }
            
            BlockState centerState = world.m_8055_(center);
            
            // A blocking block at the step itself ends the whole search with no hit, so the march
            // never passes through a wall.
            if (isBlockingBlock(world, center, centerState))
            {
                break;
            }
            
            // weighted near-cone detection
            BlockPos bestPos = null;
            // This sentinel sits below any score the loop can produce, so the first valid
            // neighbour always takes the lead.
            double bestScore = -999999;
            
            for (int dx = -1; dx <= 1; dx++)
            {
                for (int dy = -1; dy <= 1; dy++)
                {
                    for (int dz = -1; dz <= 1; dz++)
                    {
                        if (dx == 0 && dy == 0 && dz == 0)
                        {
                            continue;
                        }
                        
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        
                        BlockState state = world.m_8055_(pos);
                        
                        if (!isValidTarget(state))
                        {
                            continue;
                        }
                        
                        Vec3 toBlock = Vec3.m_82512_(pos)
                                .m_82546_(start)
                                .m_82541_();
                        
                        double alignment = direction.m_82526_(toBlock);
                        
                        // Vertical offsets cost a quarter as much: dy = 1 costs 0.0375, while dx =
                        // 1 costs 0.15. At equal alignment, a block above or below therefore beats
                        // one to the side.
                        double distancePenalty =
                                Math.abs(dx) +
                                Math.abs(dy) * 0.25 +
                                Math.abs(dz);
                        
                        double score =
                                alignment -
                                distancePenalty * 0.15;
                        
                        // Strict > keeps the first best in dx, dy, dz loop order when scores tie.
                        if (score > bestScore)
                        {
                            bestScore = score;
                            bestPos = pos;
                        }
                    }
                }
            }
            
            // The neighbour scan never checks for blocking, so a tagged block next to a wall can
            // still be chosen.
            if (bestPos != null)
            {
                hit = bestPos;
                setMagnetismType(entity, world.m_8055_(bestPos));
                break;
            }
        }
        
        if (hit != null)
        {
            // The block's integer coordinates are stored. LodedMagnetAttractProcedure adds 0.5 to
            // X and Z when it pushes.
            entity.getPersistentData().m_128347_("magnetism_X", hit.m_123341_());
            entity.getPersistentData().m_128347_("magnetism_Y", hit.m_123342_());
            entity.getPersistentData().m_128347_("magnetism_Z", hit.m_123343_());
            entity.getPersistentData().m_128379_("magnetism_bool", true);
        }
    }
    
    /**
     * Returns true when the state carries either magnetism tag.
     */
    private static boolean isValidTarget(BlockState state)
    {
        return state.m_204336_(BlockTags.create(
                new ResourceLocation("forge:oxidized/magnetism_positive")))
                
                ||
                
                state.m_204336_(BlockTags.create(
                new ResourceLocation("forge:oxidized/magnetism_negative")));
    }
    
    private static void setMagnetismType(Entity entity, BlockState state)
    {
        // Both tests run, so a block carrying both tags ends with type "neg".
        if (state.m_204336_(BlockTags.create(
                new ResourceLocation("forge:oxidized/magnetism_positive"))))
        {
            entity.getPersistentData().m_128359_("magnetism_type", "pos");
        }
        
        if (state.m_204336_(BlockTags.create(
                new ResourceLocation("forge:oxidized/magnetism_negative"))))
        {
            entity.getPersistentData().m_128359_("magnetism_type", "neg");
        }
    }
    
    private static boolean isBlockingBlock(
            LevelAccessor world,
            BlockPos pos,
            BlockState state)
    {
        // A state counts as blocking unless m_60795_ or m_247087_ is true, or its m_60812_ shape
        // reports m_83281_.
        if (state.m_60795_())
        {
            return false;
        }
        
        if (state.m_247087_())
        {
            return false;
        }
        
        if (state.m_60812_(world, pos).m_83281_())
        {
            return false;
        }
        
        return true;
    }
}
