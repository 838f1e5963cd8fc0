// Stand-in for Blaze3D's Tesselator: end() records the buffered vertices with the bound texture as one draw.
package com.mojang.blaze3d.vertex;

import java.util.*;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.resources.ResourceLocation;

public class Tesselator {
	private static final Tesselator INSTANCE = new Tesselator();
	private final BufferBuilder builder = new BufferBuilder();
	public final List<Draw> draws = new ArrayList<>();
	public record Draw(ResourceLocation texture, VertexFormat.Mode mode, List<float[]> vertices) {
	}
	public static Tesselator m_85913_() { return INSTANCE; }
	public BufferBuilder m_85915_() { return builder; }
	public void m_85914_() {
		draws.add(new Draw(RenderSystem.shaderTexture, builder.mode, builder.vertices));
		builder.vertices = new ArrayList<>();
	}
}
