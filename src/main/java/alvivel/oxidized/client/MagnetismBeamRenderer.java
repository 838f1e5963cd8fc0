/*
 * Each frame, while EnableBeamProcedure returns true, this draws a flickering textured beam from
 * about one block above the player to the position stored in persistent data under magnetism_X,
 * magnetism_Y and magnetism_Z. renderBeam works out camera-relative endpoints and a perpendicular
 * frame, then sets blend, depth and color state. It calls renderBeamPass twice: first an outline
 * whose texture depends on magnetism_type, then a narrower core with TEX. Afterwards it restores
 * the state and the pose stack.
 */
package alvivel.oxidized.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import alvivel.oxidized.procedures.DrawConfigAlphaProcedure;
import alvivel.oxidized.procedures.EnableBeamProcedure;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MagnetismBeamRenderer {
    private static final ResourceLocation TEX = new ResourceLocation("alvivel_oxidized", "textures/mychudson.png");
    private static final ResourceLocation NEG_OUTLINE_TEX = new ResourceLocation("alvivel_oxidized", "textures/mysecondchudson.png");
    private static final ResourceLocation POS_OUTLINE_TEX = new ResourceLocation("alvivel_oxidized", "textures/mythirdchudson.png");

    @SubscribeEvent
    public static void renderBeam(RenderLevelStageEvent event) {
        // The event fires at every render stage, so filtering to one stage draws the beam once per
        // frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        if (!EnableBeamProcedure.execute(mc.f_91074_)) return;

        LocalPlayer player = mc.f_91074_;
        Vec3 cameraPos = mc.f_91063_.m_109153_().m_90583_();

        // offset to hand
        double yaw = Math.toRadians(player.m_146908_());
        Vec3 bodyPos = player.m_20182_().m_82520_(0, 1.2, 0);
        // At yaw 0 the offset is (0, -0.15, 0.01), so the start sits 1.05 above the player's
        // position and shifts 0.01 horizontally as yaw turns.
        Vec3 armOffset = new Vec3(-Math.sin(yaw) * 0.01, -0.15, Math.cos(yaw) * 0.01);

        Vec3 startWorld = bodyPos.m_82549_(armOffset);
        // Adding 0.5 on each axis aims the beam at the middle of the unit cell at the stored
        // coordinates.
        Vec3 endWorld = new Vec3(player.getPersistentData().m_128459_("magnetism_X") + 0.5,
                player.getPersistentData().m_128459_("magnetism_Y") + 0.5,
                player.getPersistentData().m_128459_("magnetism_Z") + 0.5);

        String magnetismType = player.getPersistentData().m_128461_("magnetism_type");
        ResourceLocation outlineTexture =
                magnetismType.equals("neg") ? NEG_OUTLINE_TEX : POS_OUTLINE_TEX;

        // camera-relative positions
        Vec3 start = startWorld.m_82546_(cameraPos);
        Vec3 end = endWorld.m_82546_(cameraPos);

        Vec3 dir = end.m_82546_(start);
        double length = dir.m_82553_();
        // This return comes before any push or state change, so nothing needs undoing when the
        // endpoints coincide.
        if (length < 0.001) return;
        dir = dir.m_82541_();

        PoseStack ps = event.getPoseStack();
        ps.m_85836_();

        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        float beamAlpha = (float) DrawConfigAlphaProcedure.execute();

        // The shader color scales the alpha for both passes, and it is reset to full at the end so
        // later draws keep their own alpha.
        RenderSystem.setShaderColor(1f, 1f, 1f, beamAlpha);

        RenderSystem.enableDepthTest();
        // Depth is tested so terrain hides the beam, but it is not written, so the outline drawn
        // first cannot hide the core inside it.
        RenderSystem.depthMask(false);
        RenderSystem.depthFunc(515); // GL_LEQUAL
        RenderSystem.disableCull();

        PoseStack.Pose pose = ps.m_85850_();

        // basis
        Vec3 up = new Vec3(0, 1, 0);
        Vec3 right = dir.m_82537_(up);
        // When dir is nearly vertical, right's squared length falls under 0.001 and the x axis
        // replaces it; up is then rebuilt from right and dir.
        if (right.m_82556_() < 0.001) right = new Vec3(1, 0, 0);
        else right = right.m_82541_();
        up = right.m_82537_(dir).m_82541_();

        // These are half extents, re-rolled every frame to make the beam flicker: the outline's
        // half width runs from about 0.081 to 0.176.
        float width = 0.0952f * ThreadLocalRandom.current().nextFloat(0.85f, 1.85f);
        float height = 0.0952f * ThreadLocalRandom.current().nextFloat(0.85f, 1.15f);

        float innerWidth  = 0.061200004f * ThreadLocalRandom.current().nextFloat(0.85f, 1.85f);
        float innerHeight = 0.061200004f * ThreadLocalRandom.current().nextFloat(0.85f, 1.15f);

        // The outline is drawn first so that the core, drawn second, blends over it.
        renderBeamPass(pose, start, end, right, up, width, height, outlineTexture);
        renderBeamPass(pose, start, end, right, up, innerWidth, innerHeight, TEX);

        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.enableCull();
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
        ps.m_85849_();
    }

    /**
     * This emits four pose-transformed vertices with texture corners (0,0), (1,0), (1,1) and
     * (0,1), so one copy of the texture stretches along each side whatever the beam's length.
     */
    private static void quad(
            BufferBuilder buf,
            PoseStack.Pose pose,
            Vec3 a, Vec3 b, Vec3 c, Vec3 d) {

        buf.m_252986_(pose.m_252922_(), (float) a.f_82479_, (float) a.f_82480_, (float) a.f_82481_).m_7421_(0, 0).m_5752_();
        buf.m_252986_(pose.m_252922_(), (float) b.f_82479_, (float) b.f_82480_, (float) b.f_82481_).m_7421_(1, 0).m_5752_();
        buf.m_252986_(pose.m_252922_(), (float) c.f_82479_, (float) c.f_82480_, (float) c.f_82481_).m_7421_(1, 1).m_5752_();
        buf.m_252986_(pose.m_252922_(), (float) d.f_82479_, (float) d.f_82480_, (float) d.f_82481_).m_7421_(0, 1).m_5752_();
    }

    /**
     * This binds tex and offsets start and end by ±halfW along right and ±halfH along up. That
     * gives four corners at each end, which are joined into four side quads and drawn; the ends
     * stay open.
     */
    private static void renderBeamPass(
            PoseStack.Pose pose,
            Vec3 start,
            Vec3 end,
            Vec3 right,
            Vec3 up,
            float halfW,
            float halfH,
            ResourceLocation tex
    ) {
        RenderSystem.setShaderTexture(0, tex);

        BufferBuilder buf = Tesselator.m_85913_().m_85915_();
        buf.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

        Vec3 r = right.m_82490_(halfW);
        Vec3 u = up.m_82490_(halfH);

        // start quad
        Vec3 s0 = start.m_82549_(r).m_82549_(u);
        Vec3 s1 = start.m_82549_(r).m_82546_(u);
        Vec3 s2 = start.m_82546_(r).m_82546_(u);
        Vec3 s3 = start.m_82546_(r).m_82549_(u);

        // end quad
        Vec3 e0 = end.m_82549_(r).m_82549_(u);
        Vec3 e1 = end.m_82549_(r).m_82546_(u);
        Vec3 e2 = end.m_82546_(r).m_82546_(u);
        Vec3 e3 = end.m_82546_(r).m_82549_(u);

        quad(buf, pose, s0, e0, e1, s1);
        quad(buf, pose, s1, e1, e2, s2);
        quad(buf, pose, s2, e2, e3, s3);
        quad(buf, pose, s3, e3, e0, s0);

        // draw the buffered quads
        Tesselator.m_85913_().m_85914_();
    }
}
