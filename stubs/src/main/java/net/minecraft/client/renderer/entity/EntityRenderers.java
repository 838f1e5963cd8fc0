// Stand-in for Minecraft's EntityRenderers: the renderer made for each entity type.
package net.minecraft.client.renderer.entity;

import java.util.*;

import net.minecraft.world.entity.EntityType;

public class EntityRenderers { public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>(); }
