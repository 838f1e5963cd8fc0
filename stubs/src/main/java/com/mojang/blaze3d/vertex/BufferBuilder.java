// Stand-in for Blaze3D's BufferBuilder: collects the vertices (x, y, z, u, v) of one draw.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class BufferBuilder implements VertexConsumer {
	public VertexFormat.Mode mode;
	public List<float[]> vertices = new ArrayList<>();
	private float[] current = new float[5];
	/**
	 * Never throws when already building, unlike the real BufferBuilder.
	 */
	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
		this.mode = mode;
		vertices = new ArrayList<>();
	}
	public VertexConsumer m_5483_(double x, double y, double z) {
		current[0] = (float) x;
		current[1] = (float) y;
		current[2] = (float) z;
		return this;
	}
	public VertexConsumer m_7421_(float u, float v) {
		current[3] = u;
		current[4] = v;
		return this;
	}
	public void m_5752_() {
		vertices.add(current);
		current = new float[5];
	}
}
