// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import java.util.*;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	private final int x, y, z;
	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public int m_122429_() { return x; }
	public int m_122430_() { return y; }
	public int m_122431_() { return z; }
	public Direction m_122424_() { return values()[ordinal() ^ 1]; }
	public Axis m_122434_() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
	public static Direction m_122387_(Axis axis, AxisDirection sense) {
		for (Direction d : values())
			if (d.m_122434_() == axis && (d.x + d.y + d.z > 0) == (sense == AxisDirection.POSITIVE))
				return d;
		throw new IllegalArgumentException();
	}
	/**
	 * A zero vector gives DOWN here, the first value, whereas Minecraft's version gives NORTH.
	 */
	public static Direction m_122366_(double x, double y, double z) { return Arrays.stream(values()).max((a, b) -> Double.compare(a.x * x + a.y * y + a.z * z, b.x * x + b.y * y + b.z * z)).get(); }
	public enum Axis {
		X, Y, Z
	}
	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}
}
