// Stand-in for Blaze3D's VertexConsumer.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public interface VertexConsumer {
	VertexConsumer m_5483_(double x, double y, double z);
	VertexConsumer m_7421_(float u, float v);
	void m_5752_();
	default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
		Vector4f v = matrix.transform(new Vector4f(x, y, z, 1));
		return m_5483_(v.x(), v.y(), v.z());
	}
}
