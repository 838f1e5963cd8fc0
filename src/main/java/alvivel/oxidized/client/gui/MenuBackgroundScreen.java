/*
 * Shared base for the mod's container screens. Each subclass supplies one texture, and the
 * background step draws it at the screen's left and top position and size. The render override
 * wraps the inherited render between two extra calls, one before and one after.
 */
package alvivel.oxidized.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * A menu screen drawn over one background texture, with the vanilla labels.
 */
public abstract class MenuBackgroundScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
	private final ResourceLocation texture;

	protected MenuBackgroundScreen(T container, Inventory inventory, Component text, ResourceLocation texture) {
		super(container, inventory, text);
		this.texture = texture;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The texture size passed is the panel's own width and height, so the whole image maps one
		// to one onto the panel. An image of any other size is scaled to fit.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
	}
}
