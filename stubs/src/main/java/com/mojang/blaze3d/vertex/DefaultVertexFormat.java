// Stand-in for Blaze3D's DefaultVertexFormat.
package com.mojang.blaze3d.vertex;

/**
 * An empty format here, while the real one lists its vertex elements.
 */
public class DefaultVertexFormat { public static final VertexFormat f_85817_ = new VertexFormat(); }
