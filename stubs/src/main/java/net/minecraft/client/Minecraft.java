// Stand-in for Minecraft's Minecraft: the client of the single-player world; each tick also draws a frame.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	public final GameRenderer f_91063_ = new GameRenderer();
	public final ParticleEngine f_91061_ = new ParticleEngine();
	public final Font f_91062_ = new Font();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public Minecraft(ClientLevel level) {
		instance = this;
		f_91073_ = level;
	}
	public static Minecraft m_91087_() { return instance; }
	/**
	 * Always false in this stub; Minecraft reports whether the game is paused.
	 */
	public boolean m_91104_() { return false; }
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		// Screens get a fixed 427 by 240 size here, not the window's scaled size.
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}
	public void m_91398_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		f_91073_.tick();
		f_91061_.m_107388_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values())
			MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new PoseStack()));
	}
}
