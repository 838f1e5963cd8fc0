// Stand-in for Blaze3D's InputConstants: the keys held down, as the keyboard would report them.
package com.mojang.blaze3d.platform;

import java.util.*;

public class InputConstants {
	public static final Set<Integer> KEYS_DOWN = new HashSet<>();
	/**
	 * The window argument is ignored here; the real InputConstants asks GLFW for that window's key
	 * state.
	 */
	public static boolean m_84830_(long window, int key) { return KEYS_DOWN.contains(key); }
}
