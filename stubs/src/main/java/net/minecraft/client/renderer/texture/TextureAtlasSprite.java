// Stand-in for Minecraft's TextureAtlasSprite: names the texture a sprite was loaded from.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
