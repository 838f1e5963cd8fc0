// Stand-in for Forge's RenderLevelStageEvent: posted for each stage of drawing the level.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
	private final Stage stage;
	private final PoseStack poseStack;
	public RenderLevelStageEvent(Stage stage, PoseStack poseStack) {
		this.stage = stage;
		this.poseStack = poseStack;
	}
	public Stage getStage() { return stage; }
	public PoseStack getPoseStack() { return poseStack; }
	/**
	 * There are four stages only, while Forge's Stage is a class with more constants.
	 */
	public enum Stage {
		AFTER_SKY, AFTER_SOLID_BLOCKS, AFTER_TRANSLUCENT_BLOCKS, AFTER_PARTICLES
	}
}
