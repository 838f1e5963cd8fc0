// Stand-in for Blaze3D's RenderSystem: keeps the bound texture and colour for the draws that follow; sends nothing to a GPU.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static ResourceLocation shaderTexture;
	public static float[] shaderColor = { 1, 1, 1, 1 };
	/**
	 * The supplier is never called here; the real RenderSystem takes the shader from it.
	 */
	public static void setShader(Supplier<ShaderInstance> shader) {}
	public static void setShaderTexture(int unit, ResourceLocation texture) { shaderTexture = texture; }
	public static void setShaderColor(float r, float g, float b, float a) { shaderColor = new float[] { r, g, b, a }; }
	public static void enableBlend() {}
	public static void disableBlend() {}
	public static void defaultBlendFunc() {}
	public static void enableDepthTest() {}
	public static void depthMask(boolean mask) {}
	public static void depthFunc(int func) {}
	public static void enableCull() {}
	public static void disableCull() {}
}
