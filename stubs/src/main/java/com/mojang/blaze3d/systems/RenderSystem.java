// Stand-in for Blaze3D's RenderSystem: keeps the render state that the mod sets instead of sending it to a GPU.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static ResourceLocation shaderTexture;
	public static float[] shaderColor = { 1, 1, 1, 1 };
	public static boolean blend, depthTest, depthMask = true, cull = true;
	public static int depthFunc = 515;
	public static void setShader(Supplier<ShaderInstance> shader) {
	}
	public static void setShaderTexture(int unit, ResourceLocation texture) { shaderTexture = texture; }
	public static void setShaderColor(float r, float g, float b, float a) {
		shaderColor = new float[] { r, g, b, a };
	}
	public static void enableBlend() { blend = true; }
	public static void disableBlend() { blend = false; }
	public static void defaultBlendFunc() {
	}
	public static void enableDepthTest() { depthTest = true; }
	public static void depthMask(boolean mask) { depthMask = mask; }
	public static void depthFunc(int func) { depthFunc = func; }
	public static void enableCull() { cull = true; }
	public static void disableCull() { cull = false; }
}
