// Stand-in for Minecraft's LightningBolt: lives a few ticks; what it strikes is left to those who listen for it joining the level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private int life = 2;
	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }
	public void m_8119_() {
		// The bolt is simply discarded once life drops below zero; Minecraft's bolt can flash
		// again and itself sets fires and strikes nearby entities.
		if (--life < 0)
			m_146870_();
	}
}
