// Stand-in for Minecraft's TooltipFlag.
package net.minecraft.world.item;

public interface TooltipFlag {
	Default f_256752_ = new Default(false);
	boolean m_7050_();
	record Default(boolean advanced) implements TooltipFlag {
		public static final Default f_256752_ = TooltipFlag.f_256752_;
		public boolean m_7050_() { return advanced; }
	}
}
